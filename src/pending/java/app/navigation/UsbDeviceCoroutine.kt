package app.navigation

import android.hardware.usb.UsbDevice
import com.torneto.quickfire.App
import com.torneto.quickfire.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands a USB device from [MainActivity] to the [App].
 */
class UsbDeviceCoroutine(
    val activity: MainActivity,
    val device: UsbDevice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException when the activity's application is not App; runs on whichever
        // dispatcher launched it.
        val app = activity.application as App
        app.handleUsbDeviceConnected(device)
    }
}
