package com.torneto.quickfire.ui.screen.main_page.preview_gallery

import com.torneto.service.centrifuge.PrinterClient
import kotlinx.coroutines.flow.StateFlow

/** What the gallery preview selects by: a gallery (photo) id. */
typealias PreviewFile = String

/** The print client's printers ([PrinterClient.printerList]), by the name the gallery preview reads them. */
internal fun PrinterClient.getPrinterList(): StateFlow<List<PrinterClient.Printer>> = printerList
