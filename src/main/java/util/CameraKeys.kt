package util

import app.billing.MixPanelVM
import camera.ImageItem
import com.mixpanel.android.mpmetrics.MixpanelAPI
import device.DeviceInfo

/**
 * The camera's key: its PTP version and vendor extension, maker, model, firmware and serial
 * number. Photos saved from the camera are stored under it (ImageEntity.cameraID).
 */
fun DeviceInfo.toCacheKey(): String =
    standardVersion.toInt().toString() + vendorExtensionId + manufacturer + model + deviceVersion + serialNumber

/** The camera's key under the name the worker filters stored photos by. */
fun DeviceInfo.cameraId(): String = toCacheKey()

/**
 * A photo's id on its camera, from its card, format, protection, association and dates: the same
 * shot keeps it when the camera lists it again (ImageEntity.id).
 */
fun ImageItem.toDottedString(): String =
    "$storageId.$format.$protectionStatus.$associationType.$captureDate.$modificationDate.$keywords"

/** What the worker tells the camera's objects apart by: the photo's id and file name. */
fun ImageItem.hashKey(): String = toDottedString() + "/" + filename

/** The worker's Mixpanel tracker. */
fun MixpanelAPI.mixpanelHelper(name: String): MixPanelVM = MixPanelVM(this, name)

fun MixPanelVM.trackEvent(properties: Map<String, Any?>) = app.util2.trackEvent(this, properties)

fun MixPanelVM.people(): MixpanelAPI.People = app.util2.getPeople(this)
