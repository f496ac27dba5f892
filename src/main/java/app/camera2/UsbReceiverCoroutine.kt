/*
 * Reacts to two USB broadcasts for a CameraWorker. On a detach, it acts only when the detached
 * device's first interface has exactly three endpoints, and then it runs handleUsbDetached on the
 * IO dispatcher. On the permission broadcast, a granted result passes the intent's device,
 * possibly null, to the app. Otherwise it scans the attached devices for a listed vendor and
 * offers that device, or it clears the app's device and logs an error when none qualifies.
 */
package app.camera2

import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.ui.bridge.IntentExtras
import app.util2.getApp
import com.torneto.quickfire.worker.CameraWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CameraWorker.handleUsbIntent(intent: Intent) {
    if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) {
        val action = UsbManager.ACTION_USB_DEVICE_DETACHED
        // From API 33 the typed IntentExtras helper is used; older releases read the untyped extra
        // under "device", the key of UsbManager.EXTRA_DEVICE.
        val device: UsbDevice? = if (Build.VERSION.SDK_INT >= 33) {
            IntentExtras.getUsbDevice(intent)
        } else {
            intent.getParcelableExtra<UsbDevice>("device")
        }
        // A failing interface lookup counts as zero endpoints
        val endpointCount = if (device != null) {
            runCatching {
                device.getInterface(0).endpointCount
            }.getOrDefault(0)
        } else {
            null
        }
        val productName = device?.productName
        Log.d(
            "CameraWorker",
            "onReceive: ${action} ${productName} endpoint: $endpointCount"
        )
        // A missing device gives null and a failed lookup gives 0, so both are ignored; for
        // example, a device whose interface 0 has 2 endpoints is logged and left alone.
        if (endpointCount == null || endpointCount != 3) {
            Log.w(
                "CameraWorker",
                "there usb ACTION_USB_DEVICE_DETACHED but its not the camera so we not do anything"
            )
            return
        }
        withContext(Dispatchers.IO) { handleUsbDetached() }
    }
    // This is a separate check rather than an else, but the two actions differ, so at most one
    // branch runs per intent.
    if ("app.thehoncho.cameratools.USB_PERMISSION" == intent.action) {
        Log.d(
            "CameraWorker",
            "onReceive: app.thehoncho.cameratools.USB_PERMISSION"
        )
        val usbDevice: UsbDevice? = if (Build.VERSION.SDK_INT >= 33) {
            IntentExtras.getUsbDevice(intent)
        } else {
            intent.getParcelableExtra<UsbDevice>("device")
        }
        val productName = usbDevice?.productName
        Log.d(
            "CameraWorker",
            "onReceive: app.thehoncho.cameratools.USB_PERMISSION $productName"
        )
        // "permission" is the key of UsbManager.EXTRA_PERMISSION_GRANTED; a missing extra counts
        // as false and leads to the scan below.
        if (intent.getBooleanExtra("permission", false)) {
            Log.d(
                "CameraWorker",
                "permission its accept so we need to update usbDeviceChannel"
            )
            getApp(this).updateUsbDevice(usbDevice)
        } else {
            Log.w(
                "CameraWorker",
                "permission its accept but no extra for the usbDevice"
            )
            val usbManager = ContextCompat.getSystemService(applicationContext, UsbManager::class.java)
                ?: throw IllegalStateException("UsbManager is null")
            val values = usbManager.deviceList.values
            // Keeps devices whose vendorId is 1193, 1200, 1356 or 1227; 1193, 1200 and 1356 are
            // the decimal forms of 0x04a9, 0x04b0 and 0x054C, which WorkerHelper.initialize maps
            // to engines.
            val valid = values.filter {
                if (it.vendorId != 1193) {
                    if (it.vendorId != 1200) {
                        if (it.vendorId != 1356) {
                            it.vendorId == 1227
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            // Only the first matching device is tried. If it lacks exactly three endpoints on
            // interface 0, later matches are not examined and the not-found branch runs.
            val candidate = if (valid.isEmpty()) null else valid.getOrNull(0)
            val candidateEndpoints = candidate?.let { runCatching { it.getInterface(0).endpointCount }.getOrDefault(0) }
            val cameraDevice = if (candidateEndpoints == 3) {
                candidate
            } else {
                null
            }
            if (cameraDevice != null) {
                val deviceName = cameraDevice.productName
                // Returns without calling updateUsbDevice, so the app's device is not changed by
                // this intent.
                if ("USB Charger" == deviceName) {
                    Log.w(
                        "CameraWorker",
                        "this is the usb charger so we not do anything"
                    )
                    return
                }
                val checkedName = cameraDevice.productName
                // A null or blank product name is also skipped without an update.
                if (checkedName != null && checkedName.isNotBlank()) {
                    Log.d(
                        "CameraWorker",
                        "onReceive: usb device permission is not granted call the view model"
                    )
                    getApp(this).updateUsbDevice(cameraDevice)
                } else {
                    Log.w(
                        "CameraWorker",
                        "this is the usb charger so we not do anything"
                    )
                }
            } else {
                val error = Throwable("usb device permission is not granted and not found")
                errorLogger.logError(
                    "CameraWorker",
                    "onReceive: usb device permission is not granted and not found",
                    error
                )
                // Passing null here matches what handleUsbDetached does after a camera detach.
                getApp(this).updateUsbDevice(null)
            }
        }
    }
}
