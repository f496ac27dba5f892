package stubs.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Parcelable
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for a USB camera: a Canon EOS body in PTP mode, on Robolectric's USB shadows. It is not
 * the camera: it answers the PTP operations the app's Canon engine sends (open and close a session,
 * device info, remote and event mode, the Canon event list, object handles, object info and object
 * data) on its bulk endpoints, through [ShadowCameraConnection], from a card that holds the photos
 * made at its start and any taken later. [attach] plugs it in (the USB manager lists it, with
 * permission granted); [detach] pulls it out as the platform does (the manager drops it and the
 * detach broadcast goes out).
 */
class CameraStandIn(private val context: Context, photosAtStart: Int = 2) {
    private val inEndpoint = UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)
    private val outEndpoint = UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)
    private val eventEndpoint = UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 8)

    val device: UsbDevice = run {
        val still = UsbInterface(0, 0, "PTP", UsbConstants.USB_CLASS_STILL_IMAGE, 1, 1)
        still.setEndpoints(arrayOf<Parcelable>(inEndpoint, outEndpoint, eventEndpoint))
        val configuration = UsbConfiguration(1, "PTP", 0xC0, 1)
        configuration.setInterfaces(arrayOf<Parcelable>(still))
        UsbDevice.Builder(
            "/dev/bus/usb/001/002", VENDOR_CANON, 0x32F5, 0, 0, 0, MANUFACTURER, MODEL, "1.0",
            arrayOf(configuration), SERIAL, false, false, false, false, false,
        ).build(android.hardware.usb.IUsbSerialReader.Default())
    }

    private class Photo(val handle: Int, val name: String, val taken: String, val jpeg: ByteArray)

    private val photos = mutableListOf<Photo>()
    private val addedSincePoll = mutableListOf<Int>()
    private val answers = ArrayDeque<ByteArray>()
    private var answerOffset = 0
    private var sessionOpen = false

    @Volatile private var plugged = false

    /** Every operation code the camera was sent, in order, while plugged in. */
    val operations = CopyOnWriteArrayList<Int>()

    /** Every transfer the host tried, plugged in or not. */
    @Volatile var transfers = 0
        private set

    init {
        repeat(photosAtStart) { takePhoto() }
    }

    /** Plugs the camera in; with [permission] false the app has yet to be allowed to use it. */
    fun attach(permission: Boolean = true) {
        current = this
        plugged = true
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, permission)
    }

    fun detach() {
        plugged = false
        shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }

    /** Takes a photo: a new JPEG on the card, told of in the next event list. */
    @Synchronized
    fun takePhoto() {
        val number = photos.size + 1
        val bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(if (number % 2 == 0) Color.BLUE else Color.RED)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val photo = Photo(0x1000 + number, "IMG_%04d.JPG".format(number), "20250601T10%02d00".format(number), jpeg)
        photos += photo
        addedSincePoll += photo.handle
    }

    /** One bulk or interrupt transfer on [endpoint]: what the shadowed connection hands over. */
    fun transfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        transfers++
        if (!plugged) return -1
        return when {
            endpoint.type == UsbConstants.USB_ENDPOINT_XFER_INT -> {
                Thread.sleep(minOf(timeout, 100).toLong())
                -1
            }
            endpoint.direction == UsbConstants.USB_DIR_OUT -> {
                receive(ByteBuffer.wrap(buffer, offset, length).order(ByteOrder.LITTLE_ENDIAN))
                length
            }
            else -> send(buffer, offset, length)
        }
    }

    @Synchronized
    private fun send(buffer: ByteArray, offset: Int, length: Int): Int {
        val answer = answers.firstOrNull() ?: return -1
        val count = minOf(length, answer.size - answerOffset)
        System.arraycopy(answer, answerOffset, buffer, offset, count)
        answerOffset += count
        if (answerOffset == answer.size) {
            answers.removeFirst()
            answerOffset = 0
        }
        return count
    }

    @Synchronized
    private fun receive(request: ByteBuffer) {
        request.int
        val type = request.short.toInt()
        val code = request.short.toInt() and 0xFFFF
        val transaction = request.int
        if (type != 1) return
        val params = IntArray(request.remaining() / 4) { request.int }
        operations += code
        val data = ByteArrayOutputStream()
        val response = when {
            code == OPEN_SESSION -> if (sessionOpen) SESSION_ALREADY_OPEN else OK.also { sessionOpen = true }
            code == GET_DEVICE_INFO -> OK.also { deviceInfo(data) }
            !sessionOpen -> SESSION_NOT_OPEN
            code == CLOSE_SESSION -> OK.also { sessionOpen = false }
            code == SET_REMOTE_MODE || code == SET_EVENT_MODE -> OK
            code == GET_EVENT -> OK.also { events(data) }
            code == GET_OBJECT_HANDLES -> OK.also { u32Array(data, photos.map { it.handle }) }
            code == GET_OBJECT_INFO -> photos.find { it.handle == params.firstOrNull() }?.let { OK.also { _ -> objectInfo(data, it) } } ?: INVALID_HANDLE
            code == GET_OBJECT -> photos.find { it.handle == params.firstOrNull() }?.let { OK.also { _ -> data.write(it.jpeg) } } ?: INVALID_HANDLE
            else -> NOT_SUPPORTED
        }
        if (data.size() > 0) answers += container(2, code, transaction, data.toByteArray())
        answers += container(3, response, transaction, ByteArray(0))
    }

    private fun container(type: Int, code: Int, transaction: Int, payload: ByteArray): ByteArray =
        ByteBuffer.allocate(12 + payload.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(12 + payload.size).putShort(type.toShort()).putShort(code.toShort()).putInt(transaction).put(payload)
            .array()

    private fun deviceInfo(out: ByteArrayOutputStream) {
        u16(out, 100)
        u32(out, 11)
        u16(out, 100)
        string(out, "")
        u16(out, 0)
        u16Array(out, listOf(GET_DEVICE_INFO, OPEN_SESSION, CLOSE_SESSION, GET_OBJECT_HANDLES, GET_OBJECT_INFO, GET_OBJECT, SET_REMOTE_MODE, SET_EVENT_MODE, GET_EVENT))
        u16Array(out, emptyList())
        u16Array(out, emptyList())
        u16Array(out, listOf(JPEG))
        u16Array(out, listOf(JPEG))
        string(out, MANUFACTURER)
        string(out, MODEL)
        string(out, "3-1.5.0")
        string(out, SERIAL)
    }

    private fun objectInfo(out: ByteArrayOutputStream, photo: Photo) {
        u32(out, 0x00010001)
        u16(out, JPEG)
        u16(out, 0)
        u32(out, photo.jpeg.size)
        u16(out, 0)
        u32(out, 0)
        u32(out, 0)
        u32(out, 0)
        u32(out, 96)
        u32(out, 64)
        u32(out, 24)
        u32(out, 0)
        u16(out, 0)
        u32(out, 0)
        u32(out, 0)
        string(out, photo.name)
        string(out, photo.taken)
        string(out, photo.taken)
        string(out, "")
    }

    /** The Canon event list: an object-added record for each new photo, then the empty record. */
    private fun events(out: ByteArrayOutputStream) {
        addedSincePoll.forEach { handle ->
            u32(out, 16)
            u32(out, EVENT_OBJECT_ADDED)
            u32(out, handle)
            u32(out, 0x00010001)
        }
        addedSincePoll.clear()
        u32(out, 8)
        u32(out, 0)
    }

    private fun u16(out: ByteArrayOutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    private fun u32(out: ByteArrayOutputStream, value: Int) {
        u16(out, value and 0xFFFF)
        u16(out, value ushr 16)
    }

    private fun u16Array(out: ByteArrayOutputStream, values: List<Int>) {
        u32(out, values.size)
        values.forEach { u16(out, it) }
    }

    private fun u32Array(out: ByteArrayOutputStream, values: List<Int>) {
        u32(out, values.size)
        values.forEach { u32(out, it) }
    }

    private fun string(out: ByteArrayOutputStream, value: String) {
        if (value.isEmpty()) return out.write(0)
        out.write(value.length + 1)
        value.forEach { u16(out, it.code) }
        u16(out, 0)
    }

    companion object {
        const val VENDOR_CANON = 0x04A9
        const val MANUFACTURER = "Canon Inc."
        const val MODEL = "Canon EOS R6"
        const val SERIAL = "083021001234"

        const val GET_DEVICE_INFO = 0x1001
        const val OPEN_SESSION = 0x1002
        const val CLOSE_SESSION = 0x1003
        const val GET_OBJECT_HANDLES = 0x1007
        const val GET_OBJECT_INFO = 0x1008
        const val GET_OBJECT = 0x1009
        const val SET_REMOTE_MODE = 0x9114
        const val SET_EVENT_MODE = 0x9115
        const val GET_EVENT = 0x9116
        const val EVENT_OBJECT_ADDED = 0xC181
        const val JPEG = 0x3801

        const val OK = 0x2001
        const val SESSION_NOT_OPEN = 0x2003
        const val NOT_SUPPORTED = 0x2005
        const val INVALID_HANDLE = 0x2009
        const val SESSION_ALREADY_OPEN = 0x201E

        /** The camera plugged in last: the one the shadowed connections talk to. */
        @Volatile var current: CameraStandIn? = null
    }
}
