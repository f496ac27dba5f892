/*
 * Launches, for each UI event, a coroutine in the view model's scope that calls handleUiEvent with
 * the event and the view model as context.
 */
package app.camera.search

import app.util2.ComposeHelpers
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import kotlinx.coroutines.launch
import app.util4.m0_2

class CameraSearchEventHandler(
    private val receiver: CameraSearchSessionViewModel
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {

        val scope = ComposeHelpers.getViewModelScope(receiver)

        // invoke returns as soon as the coroutine is launched, not when handling ends.
        scope.launch(m0_2.c) {

            handleUiEvent(
                event = event,
                context = receiver
            )
        }
    }
}
