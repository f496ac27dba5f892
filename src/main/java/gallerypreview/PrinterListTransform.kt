package gallerypreview

import app.preview.MapPrintersCoroutine
import app.subscription2.PrinterSelectionUI
import com.torneto.service.centrifuge.PrinterClient
import kotlin.coroutines.Continuation

/**
 * The gallery preview's printer list: the print client's printers, the one of the selected name
 * marked ([MapPrintersCoroutine]).
 */
@Suppress("UNCHECKED_CAST")
fun PrinterListTransform(completion: Continuation<*>?): suspend (List<PrinterClient.Printer>, String) -> List<PrinterSelectionUI> =
    MapPrintersCoroutine(completion as Continuation<Any?>?) as suspend (List<PrinterClient.Printer>, String) -> List<PrinterSelectionUI>
