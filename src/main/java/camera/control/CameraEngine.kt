package camera.control

import app.camera2.CameraWorkerCallbacks
import app.usb.CommandExecutor
import camera.ImageDownloadResult
import camera.ImageItem
import device.DeviceInfo
import protocol.Operation
import protocol.Ptp
import protocol.PtpReader
import protocol.readDeviceInfo
import protocol.readObjectInfo
import protocol.session.OpenSessionCommand
import session.Session

/**
 * What the camera engines share: open the PTP session, read the camera's device info and report
 * it, then, until the worker stops, hand the camera's roll to the client's filter and download the
 * photos it keeps, again each time the camera tells of a new object.
 */
internal class CameraEngine(
    private val camera: CameraCommand,
    private val session: Session,
    private val executor: CommandExecutor,
) {
    /** Runs operation [code] with [params]; its data phase is in the result's data. */
    fun operation(code: Int, vararg params: Int): Operation =
        Operation(session, code, params).also { executor.handleCommand(it) }

    fun objectInfo(handle: Int): ImageItem = readObjectInfo(handle, operation(Ptp.GET_OBJECT_INFO, handle).data)

    /** The JPEG photos on all of the camera's cards (GetObjectHandles for every storage). */
    fun roll(): List<ImageItem> =
        PtpReader(operation(Ptp.GET_OBJECT_HANDLES, -1, 0, 0).data).u32Array()
            .map { objectInfo(it) }
            .filter { it.format == Ptp.FORMAT_JPEG }

    /**
     * [prepare] runs the vendor's steps once the device info is read (it throws to refuse the
     * camera), [roll] lists the photos, [waitForObjects] waits a short while and tells whether
     * the camera added an object. A camera that fails is left alone until the worker stops it.
     */
    suspend fun run(
        prepare: (DeviceInfo) -> Unit,
        roll: () -> List<ImageItem>,
        waitForObjects: () -> Boolean,
    ) {
        val client = camera.client
        val info = try {
            executor.handleCommand(OpenSessionCommand(session))
            readDeviceInfo(operation(Ptp.GET_DEVICE_INFO).data).also(prepare)
        } catch (error: Throwable) {
            client?.onDeviceFailedToConnect(error)
            waitForStop()
            return
        }
        client?.onDeviceConnected(info)
        client?.onReady()
        try {
            var added = true
            while (executor.isRunning) {
                if (added) download(client, roll())
                added = waitForObjects()
            }
            runCatching { operation(Ptp.CLOSE_SESSION) }
        } catch (error: Throwable) {
            if (executor.isRunning) {
                client?.onError(error)
                waitForStop()
            }
        }
        client?.onStop()
    }

    private suspend fun download(client: CameraWorkerCallbacks?, roll: List<ImageItem>) {
        val wanted = client?.filter(roll) ?: return
        for (item in wanted) {
            if (!executor.isRunning) return
            val bytes = operation(Ptp.GET_OBJECT, item.handlerId).data
            client.onImageDownloaded(ImageDownloadResult(item, ImageDownloadResult.Data(bytes)))
        }
    }

    private fun waitForStop() {
        while (executor.isRunning) Thread.sleep(POLL_MS)
    }

    companion object {
        const val POLL_MS = 500L
    }
}
