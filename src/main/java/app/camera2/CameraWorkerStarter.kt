/*
 * Starts the camera worker's background work. It shows a searching dialog as the foreground
 * notification, registers the worker's USB receiver, and launches four independent IO coroutines
 * on the caller's scope. It then sends the application's USB device flow through a
 * UsbDeviceHandler and returns the Job that collects it.
 */
package app.camera2

import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import com.torneto.quickfire.App
import com.torneto.quickfire.worker.CameraWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import os.u_2

internal class CameraWorkerStarter(private val worker: CameraWorker) {
    suspend operator fun invoke(scope: CoroutineScope): Job {
        val dialog = worker.showDialog(
            "Searching for camera",
            "Connect camera to start uploading photos."
        )
        worker.setForeground(dialog)

        Log.d("CameraWorker", "doWork: start the CameraWorker")

        // The filter matches both the permission action and USB detach, so the one receiver gets
        // both broadcasts.
        val filter = IntentFilter("app.thehoncho.cameratools.USB_PERMISSION").apply {
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }

        val context = worker.applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiverCompat(worker.receiver, filter)
        } else {
            context.registerReceiver(worker.receiver, filter)
        }

        // Each task runs in its own child coroutine of scope, so the four run at the same time and
        // are cancelled with scope.
        scope.launch(Dispatchers.IO) { worker.searchCameras() }

        scope.launch(Dispatchers.IO) { worker.observeAvailableEvents() }

        scope.launch(Dispatchers.IO) { worker.observeEvent() }

        scope.launch(Dispatchers.IO) { worker.pendingImages() }

        Log.d("CameraWorker", "deviceChannel: start the CameraWorker flow")

        // The unchecked cast throws if the application context is not App.
        val app = worker.applicationContext as App
        val handler = UsbDeviceHandler(worker)
        val deviceFlow = app.usbDeviceFlow
            .onEach { handler.emit(it) }
            .catch { cause ->
                worker.logger.error("CameraWorker", "deviceChannel: failed cause ", cause)
                // Because catch comes after onEach, this null goes only downstream and never
                // reaches handler; the flow then completes.
                emit(null)
            }

        // The returned Job covers only this collection, not the four coroutines launched above.
        return u_2(deviceFlow, DeviceChannelHandler(0, worker, null)).launchIn(scope)
    }
}
