package app.util4

import kotlinx.coroutines.CoroutineScope

/** The scope the USB worker's loop runs in: the worker itself ([app.usb.UsbTransport]). */
interface WorkScope : CoroutineScope
