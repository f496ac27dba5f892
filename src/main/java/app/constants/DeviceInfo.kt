package app.constants

/** The camera's device info under the name the connect-camera steps read it by. */
typealias DeviceInfo = device.DeviceInfo
