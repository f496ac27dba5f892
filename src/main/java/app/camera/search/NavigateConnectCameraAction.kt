/*
 * Suspending action bound to one view model and event id: it stores the id in the view model's
 * settings, emits a NavigateEffect carrying that id, then logs an action click naming the target
 * screen and the id.
 */
package app.camera.search

import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import kotlinx.coroutines.CoroutineScope

class NavigateConnectCameraAction(
    private val model: CameraSearchSessionViewModel,
    private val eventId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.settings.setEventId(
            eventId
        )

        // Send navigation effect
        model.emit(
            effect = NavigateEffect(
                eventId = eventId
            )
        )

        // Analytics
        model.logger.trackActionClick(
            mapOf(
                "Name" to "Navigate to Connect Camera",
                "Event Id" to eventId
            )
        )
    }
}
