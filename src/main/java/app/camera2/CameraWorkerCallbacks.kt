/*
 * Forwards camera-engine events to the static helpers of CameraWorker and logs each one;
 * WorkerHelper.initialize installs an instance as the engine's client. Connection state lives in
 * worker.deviceInfo: onDeviceConnected sets it, onReady reads it to connect, and onStop or a USB
 * detach clears it. Both failure callbacks log the throwable, show an error, and then hand off to
 * handleFailure.
 */
package app.camera2

import android.util.Log
import util.toCacheKey
import com.torneto.quickfire.worker.CameraWorker

class CameraWorkerCallbacks(
    val worker: CameraWorker
) {

    fun onDeviceConnected(deviceInfo: DeviceInfo) {
        Log.d("CameraWorker", "onDeviceConnected: " + deviceInfo.toCacheKey())
        worker.deviceInfo = deviceInfo
    }

    /**
     * The error is shown before handleFailure runs; onError follows the same sequence with
     * different text.
     */
    fun onDeviceFailedToConnect(throwable: Throwable) {
        val logger = worker.errorLogger

        logger.logError("CameraWorker", "onDeviceFailedToConnect: " + throwable.message, throwable)


        CameraWorker.showError(
            worker,
            "Failed to connect to camera",
            "Check connection and try again."
        )

        CameraWorker.handleFailure(worker)
    }

    fun onError(throwable: Throwable) {
        val logger = worker.errorLogger

        logger.logError("CameraWorker", "onError: " + throwable.message, throwable)

        CameraWorker.showError(
            worker,
            "Failed to get photos from camera",
            "Reconnect camera to try again"
        )

        CameraWorker.handleFailure(worker)
    }

    suspend fun filter(items: List<CameraObject>): List<CameraObject> {
        Log.d("CameraWorker", "onHandlersFilter: ${items.size}")
        return CameraWorker.filterHandlers(worker, items)
    }

    suspend fun onImageDownloaded(download: ImageDownloadResult) {
        Log.d(
            "CameraWorker",
            "onImageDownloaded: ${download.item.fileName}"
        )
        CameraWorker.handleImageDownloaded(worker, download)
    }

    /**
     * Connects only if onDeviceConnected stored a device since the last onStop. handleReady runs
     * either way, and the logged key is null when nothing is stored.
     */
    suspend fun onReady() {
        val key = worker.deviceInfo?.toCacheKey()

        Log.d("CameraWorker", "onReady: $key")

        worker.deviceInfo?.let {
            CameraWorker.connect(worker, it)
        }

        CameraWorker.handleReady(worker)
    }

    fun onStop() {
        Log.w("CameraWorker", "onStop: worker stop")

        // Because deviceInfo is cleared, a later onReady skips connect until onDeviceConnected
        // runs again.
        worker.pendingDownloads.clear()
        worker.deviceInfo = null
    }
}
