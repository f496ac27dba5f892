package app.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest

/**
 * The camera's still-image interface, opened and claimed: its bulk-in and bulk-out endpoints carry
 * the PTP operations, its interrupt endpoint the camera's events.
 */
class UsbConnection(
    @JvmField val connection: UsbDeviceConnection,
    @JvmField val usbInterface: UsbInterface,
) {
    @JvmField var inEndpoint: UsbEndpoint? = null
    @JvmField var outEndpoint: UsbEndpoint? = null
    @JvmField var eventEndpoint: UsbEndpoint? = null

    init {
        for (index in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(index)
            when {
                endpoint.type == UsbConstants.USB_ENDPOINT_XFER_INT -> eventEndpoint = endpoint
                endpoint.type != UsbConstants.USB_ENDPOINT_XFER_BULK -> Unit
                endpoint.direction == UsbConstants.USB_DIR_IN -> inEndpoint = endpoint
                else -> outEndpoint = endpoint
            }
        }
    }

    /** A request on the bulk-in endpoint. */
    fun newRequest(): UsbRequest = UsbRequest().apply { initialize(connection, inEndpoint) }

    /** Sends [length] bytes of [bytes]; the count sent, or a negative value on failure. */
    fun write(bytes: ByteArray, length: Int): Int = connection.bulkTransfer(outEndpoint, bytes, length, TIMEOUT_MS)

    /** Reads one transfer from the camera into [bytes]; the count read, or a negative value. */
    fun read(bytes: ByteArray): Int = connection.bulkTransfer(inEndpoint, bytes, bytes.size, TIMEOUT_MS)

    /** Waits up to [timeoutMs] for an event; the count read, or a negative value when none came. */
    fun readEvent(bytes: ByteArray, timeoutMs: Int): Int =
        eventEndpoint?.let { connection.bulkTransfer(it, bytes, bytes.size, timeoutMs) } ?: -1

    /** Lets go of the interface and closes the connection. */
    fun close() {
        connection.releaseInterface(usbInterface)
        connection.close()
    }

    companion object {
        const val TIMEOUT_MS = 5000
    }
}
