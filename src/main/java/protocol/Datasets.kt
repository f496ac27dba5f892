/*
 * Parses PTP dataset bytes into DeviceInfo and ImageItem values. PtpReader keeps one little-endian
 * ByteBuffer whose position moves forward with every read. readDeviceInfo and readObjectInfo
 * therefore call its readers in the dataset's field order. Kotlin evaluates named arguments in the
 * order they are written, so each constructor call's argument order is the read order. Input
 * shorter than the fields read makes ByteBuffer throw BufferUnderflowException.
 */
package protocol

import camera.ImageItem
import device.DeviceInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads the little-endian PTP datatypes: integers, strings (UCS-2 with a count) and arrays. */
class PtpReader(bytes: ByteArray) {
    private val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    /**
     * Masking keeps values unsigned, so byte 0xFF gives 255 rather than -1.
     */
    fun u8(): Int = buffer.get().toInt() and 0xFF
    fun u16(): Int = buffer.short.toInt() and 0xFFFF
    /**
     * Returns a signed Int, so values of 2^31 or more come out negative; readObjectInfo masks its
     * size fields for this reason.
     */
    fun u32(): Int = buffer.int
    fun u64(): Long = buffer.long

    /** A count of UCS-2 characters, the last of which is a terminating zero; 0 is the empty string. */
    fun string(): String {
        val count = u8()
        // Reads count 16-bit units, so "AB" stored with count 3 consumes 6 bytes. The slice below
        // drops the terminator, and count 0 reads nothing and gives "".
        val chars = CharArray(count) { buffer.short.toInt().toChar() }
        return String(chars, 0, maxOf(0, count - 1))
    }

    fun u16Array(): List<Int> = List(u32()) { u16() }
    fun u32Array(): List<Int> = List(u32()) { u32() }

    fun skip(count: Int) {
        buffer.position(buffer.position() + count)
    }

    val remaining: Int get() = buffer.remaining()
}

/** The DeviceInfo dataset that GetDeviceInfo answers. */
fun readDeviceInfo(bytes: ByteArray): DeviceInfo {
    val reader = PtpReader(bytes)
    return DeviceInfo(
        standardVersion = reader.u16().toShort(),
        vendorExtensionId = reader.u32(),
        vendorExtensionVersion = reader.u16().toShort(),
        vendorExtensionDesc = reader.string(),
        functionalMode = reader.u16().toShort(),
        operationsSupported = reader.u16Array(),
        eventsSupported = reader.u16Array(),
        devicePropertiesSupported = reader.u16Array(),
        captureFormats = reader.u16Array(),
        imageFormats = reader.u16Array(),
        manufacturer = reader.string(),
        model = reader.string(),
        deviceVersion = reader.string(),
        serialNumber = reader.string(),
    )
}

/** The ObjectInfo dataset that GetObjectInfo answers for the object [handle]. */
fun readObjectInfo(handle: Int, bytes: ByteArray): ImageItem {
    val reader = PtpReader(bytes)
    // The handle is not in the dataset. Masking turns bytes FF FF FF FF (Int -1) into 4294967295L.
    return ImageItem(
        handlerId = handle,
        storageId = reader.u32(),
        format = reader.u16(),
        protectionStatus = reader.u16(),
        size = reader.u32().toLong() and 0xFFFFFFFFL,
        thumbFormat = reader.u16(),
        thumbSize = reader.u32().toLong() and 0xFFFFFFFFL,
        thumbWidth = reader.u32(),
        thumbHeight = reader.u32(),
        width = reader.u32(),
        height = reader.u32(),
        depth = reader.u32(),
        parentObject = reader.u32(),
        associationType = reader.u16(),
        associationDesc = reader.u32(),
        sequence = reader.u32(),
        filename = reader.string(),
        captureDate = reader.string(),
        modificationDate = reader.string(),
        keywords = reader.string(),
    )
}
