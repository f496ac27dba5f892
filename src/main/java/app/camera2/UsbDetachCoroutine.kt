/*
 * Forgets the connected camera: it clears deviceInfo and tells the app there is no USB device.
 */
package app.camera2

import android.util.Log
import app.util2.getApp
import com.torneto.quickfire.worker.CameraWorker

suspend fun CameraWorker.handleUsbDetached() {
    deviceInfo = null
    Log.w("CameraWorker", "onReceive: usb device detached and its camera, let stop the worker")
    getApp(this).updateUsbDevice(null)
}
