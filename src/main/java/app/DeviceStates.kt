package app

import device.DeviceInfo
import app.navigation.DeviceInfoFound
import app.navigation.DeviceInfoUnknown
import app.navigation.ViewState

/** The camera's state when the worker reports a device: [DeviceInfoFound]. */
fun DeviceConnected(device: DeviceInfo): ViewState = DeviceInfoFound(device)

/** The camera's state when the worker reports none: [DeviceInfoUnknown]. */
val DeviceDisconnected: ViewState = DeviceInfoUnknown.INSTANCE
