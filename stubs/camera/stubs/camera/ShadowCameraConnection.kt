package stubs.camera

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection

/**
 * Part of the camera stand-in: Robolectric's connection shadow writes every bulk transfer to one
 * outgoing pipe and has no read path, so this shadow hands each transfer, either way, to the
 * plugged-in [CameraStandIn]. Tests that use the camera name it in their Robolectric config.
 */
@Implements(UsbDeviceConnection::class)
class ShadowCameraConnection : ShadowUsbDeviceConnection() {
    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int =
        CameraStandIn.current?.transfer(endpoint, buffer, offset, length, timeout) ?: -1

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)
}
