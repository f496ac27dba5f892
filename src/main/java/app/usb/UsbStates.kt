package app.usb

/** The USB state the connect-camera screen holds when no camera is attached. */
enum class UsbStates { NO_DEVICE }
