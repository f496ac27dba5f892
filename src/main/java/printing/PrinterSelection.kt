package printing

/** The gallery preview's name for the real-time connection whose session updates it follows ([app.printer.CentrifugeManager]). */
typealias PrinterSelection = app.printer.CentrifugeManager
