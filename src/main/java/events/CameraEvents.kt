package events

import app.analytics.EventObjectInfo

/** The camera worker's device event (EventBus): the device, or null once it is gone. */
typealias DeviceInfoEvent = app.analytics.EventDeviceInfo

/** The camera worker's event listing the objects on the camera's card (EventBus). */
typealias ObjectInfoEvent = EventObjectInfo

/** The listed objects. */
val EventObjectInfo.objects: List<*> get() = data
