package messaging

/** Anything the USB worker takes from its queue: a PTP command or a camera engine. */
interface Message
