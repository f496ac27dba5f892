package app.camera.search

import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Carries out one event of the camera's session search in the scope [CameraSearchEventHandler]
 * launched: a new query starts its search, a picked session goes through
 * [NavigateConnectCameraAction].
 */
suspend fun CoroutineScope.handleUiEvent(event: UiEvent, context: CameraSearchSessionViewModel) {
    when (event) {
        is UiEvent.Search -> context.query.value = event.query
        is UiEvent.SelectSession -> NavigateConnectCameraAction(context, event.eventId)(this)
    }
}
