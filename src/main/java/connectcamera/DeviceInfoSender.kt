/*
 * Sends the camera device lookup result to the view model's step state. It emits DeviceInfoFound
 * with the info when present, otherwise the shared DeviceEventNone instance.
 */
package connectcamera

import app.constants.DeviceInfo
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel

internal class DeviceInfoSender(private val viewModel: ConnectCameraViewModel, private val deviceInfo: DeviceInfo?) {
    suspend operator fun invoke() {
        if (deviceInfo != null) viewModel.stepState.emit(DeviceInfoFound(deviceInfo))
        else viewModel.stepState.emit(DeviceEventNone.instance)
    }
}
