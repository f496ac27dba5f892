package com.torneto.quickfire.ui.screen.main_page

import com.torneto.service.centrifuge.PrinterClient
import kotlinx.coroutines.flow.StateFlow

/** The print client's printers, under the name the session detail view model reads them by. */
internal fun PrinterClient.getPrinterList(): StateFlow<List<PrinterClient.Printer>> = printerList
