package camera

/** The camera's device info under the name the worker reads it by. */
typealias DeviceInfo = device.DeviceInfo

/**
 * One object on the camera's card: its handle and its PTP ObjectInfo dataset (ISO 15740, 5.5.2),
 * in the order the camera sends it.
 */
data class ImageItem(
    val handlerId: Int,
    val storageId: Int,
    val format: Int,
    val protectionStatus: Int,
    val size: Long,
    val thumbFormat: Int,
    val thumbSize: Long,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val width: Int,
    val height: Int,
    val depth: Int,
    val parentObject: Int,
    val associationType: Int,
    val associationDesc: Int,
    val sequence: Int,
    val filename: String,
    val captureDate: String,
    val modificationDate: String,
    val keywords: String,
) {
    val fileName: String get() = filename
}

/** A photo read from the camera: its object info and the file's bytes (GetObject). */
class ImageDownloadResult(val image: ImageItem, val data: Data) {
    /** The object, under the names the worker's callbacks and save step read it by. */
    val item: ImageItem get() = image
    val handle: ImageItem get() = image

    class Data(val bytes: ByteArray)
}
