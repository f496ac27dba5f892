/*
 * Sends the USB lookup result to the view model's brand state: DeviceUsbFound with the device when
 * present, otherwise UsbStates.NO_DEVICE.
 */
package connectcamera

import android.hardware.usb.UsbDevice
import app.usb.UsbStates
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel

internal class UsbDeviceSender(private val viewModel: ConnectCameraViewModel, private val usbDevice: UsbDevice?) {
    suspend operator fun invoke() {
        if (usbDevice != null) viewModel.brandState.emit(DeviceUsbFound(usbDevice))
        else viewModel.brandState.emit(UsbStates.NO_DEVICE)
    }
}
