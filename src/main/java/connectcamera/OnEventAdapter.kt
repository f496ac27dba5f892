/*
 * Wraps the view model as a plain function value, so UI code can pass each UI event to its onEvent
 * handler.
 */
package connectcamera

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel

internal class OnEventAdapter(private val viewModel: ConnectCameraViewModel) : (ConnectCameraViewModel.UiEvent) -> Unit {
    override fun invoke(event: ConnectCameraViewModel.UiEvent) {
        viewModel.onEvent(event)
    }
}
