/*
 * Handles each USB device value from the app's device flow. A null value puts up a disconnected
 * dialog and stops the worker. A device first makes the stored event id agree with the app's ids.
 * Then, under the helper's lock, it swaps in the device, stops the helper and initializes it
 * again.
 */
package app.camera2

import android.hardware.usb.UsbDevice
import android.util.Log
import com.torneto.quickfire.App
import com.torneto.quickfire.worker.CameraWorker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class UsbDeviceHandler(private val worker: CameraWorker) : FlowCollector<UsbDevice?> {
    override suspend fun emit(usbDevice: UsbDevice?) {
        Log.d("CameraWorker", "deviceChannel: usb device channel emit $usbDevice")

        // Returning here skips both the event id reconciliation and the helper reinitialization.
        if (usbDevice == null) {
            Log.d("CameraWorker", "deviceChannel: usb device is null so request another search usb")
            val dialog = worker.showDialog(
                "Camera disconnected",
                "Reconnect camera to upload photos."
            )
            worker.setForeground(dialog)
            worker.stop()
            return
        }

        val rawSelectEventId = worker.preferenceStore.eventIdFlow().first() // Might be null
        Log.d("CameraWorker", "currentEventId cameraWorker $rawSelectEventId")
        val app = worker.applicationContext as? App
        val appCurrentId = app?.currentEventId // Might be null
        val appOldId = app?.oldEventId // Might be null

        Log.d("CameraWorker", "appCurrentId cameraWorker $appCurrentId")
        Log.d("CameraWorker", "appOldId cameraWorker $appOldId")

        // reconcile the stored event id with the one known to the app
        if (rawSelectEventId != null) {
            // When the stored id is null, no reconciliation happens.
            Log.d("CameraWorker", "currentEventId NOT NULL")
            // The stored id is blank but the app has one, so the app's current id replaces it.
            // Example: stored "" and appCurrentId "abc" stores "abc".
            if (rawSelectEventId.isBlank() && !appCurrentId.isNullOrBlank()) {
                worker.preferenceStore.clearEventId()
                Log.d("CameraWorker", "currentEventId CLEARED")
                Log.d("CameraWorker", "currentEventId SET")
                worker.preferenceStore.setEventId(appCurrentId)
            } else if (!rawSelectEventId.isBlank() && appCurrentId.isNullOrBlank()) {
                worker.preferenceStore.clearEventId()
                worker.preferenceStore.setEventId(rawSelectEventId)
            } else if (appOldId != rawSelectEventId) {
                Log.d("CameraWorker", "currentEventId appOldId != currentEventId CLEARED")
                worker.preferenceStore.clearEventId()
                if (appCurrentId != null) {
                    Log.d("CameraWorker", "currentEventId appOldId != appCurrentId SET")
                    worker.preferenceStore.setEventId(appCurrentId)
                }
            }
        }

        worker.isInitializing = true

        val helper = worker.helper
        // The device swap, stop and initialize run under the helper's monitor.
        synchronized(helper) {
            Log.d("WorkerHelper", "Incoming new usbDevice")
            Log.v("WorkerHelper", "New usbDevice: $usbDevice")
            helper.usbDevice = usbDevice

            Log.v("WorkerHelper", "Calling stopWorker() before we initialize the new usbDevice.")

            // The helper is stopped after the new device is stored and before initialize, so
            // initialize runs on a stopped helper.
            helper.stop()

            if (usbDevice != null) {
                Log.d(
                    "WorkerHelper",
                    "usbDevice is not null, let make sure we initialize it."
                )

                Log.v("WorkerHelper", "usbDevice is not null, calling initialize()")

                // runCatching keeps an initialize failure from leaving emit. On failure the error
                // is logged and cleanUp runs, while the device stays assigned.
                runCatching { helper.initialize() }
                    .onSuccess { Log.d("WorkerHelper", "initialize() was successful") }
                    .onFailure {
                        helper.logger.error("WorkerHelper", "initialize was failed let call the clean up", it)
                        Log.v("WorkerHelper", "Calling cleanUp()")
                        helper.cleanUp()
                    }
            } else {
                Log.v("WorkerHelper", "usbDevice is null, not calling initialize()")
            }
        }
    }
}
