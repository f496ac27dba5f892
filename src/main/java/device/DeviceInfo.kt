package device

/**
 * The camera's PTP DeviceInfo dataset (ISO 15740, 5.5.1), in the order the camera sends it: what
 * GetDeviceInfo answers once the session is open.
 */
data class DeviceInfo(
    val standardVersion: Short,
    val vendorExtensionId: Int,
    val vendorExtensionVersion: Short,
    val vendorExtensionDesc: String,
    val functionalMode: Short,
    val operationsSupported: List<Int>,
    val eventsSupported: List<Int>,
    val devicePropertiesSupported: List<Int>,
    val captureFormats: List<Int>,
    val imageFormats: List<Int>,
    val manufacturer: String,
    val model: String,
    val deviceVersion: String,
    val serialNumber: String,
)

/** The downloaded photo under the name the save step reads it by. */
typealias ImageDownloadResult = camera.ImageDownloadResult
