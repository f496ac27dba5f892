/*
 * Maps each UI event of the connect-camera session view model to an action run against that view
 * model. Clear and SelectAll launch a load in the view model's scope, which takes the repository's
 * first emission and passes it through a fixed chain of steps. Deselect, Toggle and Reset navigate
 * and then record a click. A SelectedSession stores its id in the camera repo, then navigates and
 * records the session's details. The only state changed here is the receiver's connected flag,
 * which SelectAll sets to true and nothing in this class sets back.
 */
package app.connectcamera.session

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.util2.trackActionClick
import app.util2.trackViewModelEvent
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import app.camera.connect.q_2
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import os.b0_2
import os.u_2
import os.z_2

/**
 * Lets the dispatcher be passed anywhere a plain function taking a UiEvent is expected.
 */
typealias EventHandler = (ConnectCameraSessionViewModel.UiEvent) -> Unit

class ViewModelEventDispatcher(
    private val receiver: ConnectCameraSessionViewModel,
) : EventHandler {

    override fun invoke(event: ConnectCameraSessionViewModel.UiEvent) {
        // Events that match no branch are ignored, since the when has no else.
        when {
            event == SessionSelectionEvent.Clear -> {
                receiver.viewModelScope.launch {
                    // The repository's page loads run again for each change of the signed-in user
                    // they follow; one event loads one page, so the load ends after the first.
                    val sessions = receiver.repository.refreshEvents().take(1)
                    // Each call takes the result of the one before, so the steps must keep this
                    // order; the SessionLoadStep instances differ only in their integer argument,
                    // 0 and 1 here.
                    val prepared = z_2(LatestSessionsSetup(receiver, null), sessions)
                    val handled = q_2.N(LatestSessionsHandler(receiver, null), prepared)
                    val stepped = u_2(handled, SessionLoadStep(receiver, null, 0))
                    val finished = b0_2(stepped, SessionLoadStep(receiver, null, 1))
                    q_2.j(finished)
                    Log.d("CCSViewModel", "loadLatestSession completed")
                }
            }

            event == SessionSelectionEvent.SelectAll -> {
                // The flag is set before launching, so a second SelectAll arriving while it is
                // true neither logs nor starts another load.
                if (!receiver.connected) {
                    receiver.logger.trackViewModelEvent(mapOf("Name" to "Load More Session"))
                    receiver.connected = true
                    receiver.viewModelScope.launch {
                        val sessions = receiver.repository.loadOlderEvents().take(1)
                        val prepared = z_2(MoreSessionsSetup(receiver, null), sessions)
                        val stepped = u_2(prepared, SessionLoadStep(receiver, null, 2))
                        val finished = b0_2(stepped, SessionLoadStep(receiver, null, 3))
                        q_2.j(finished)
                        Log.d("CCSViewModel", "loadMoreSession completed")
                    }
                }
            }

            event == SessionSelectionEvent.Deselect -> {
                receiver.navigate(NavigationIntent.Open)
                receiver.logger.trackActionClick(mapOf("Name" to "Navigate to Back"))
            }

            event == SessionSelectionEvent.Toggle -> {
                receiver.navigate(NavigationIntent.Close)
                receiver.logger.trackActionClick(mapOf("Name" to "Navigate to Create Session"))
            }

            event == SessionSelectionEvent.Reset -> {
                receiver.navigate(NavigationIntent.Retry)
                receiver.logger.trackActionClick(mapOf("Name" to "Navigate to Search Session"))
            }

            event is SelectedSession -> {
                val session = event.sessions
                receiver.viewModelScope.launch {
                    val sessionId = session.id
                    // navigate runs only after setEventId returns, within the same coroutine.
                    receiver.connectCameraRepo.setEventId(sessionId)
                    receiver.navigate(NavigationIntent.Open)
                    receiver.logger.trackActionClick(
                        mapOf(
                            "Name" to "Selected Session",
                            "Event Name" to session.title,
                            "Event Id" to session.id,
                            "Event Client Name" to session.clientName,
                        ),
                    )
                }
            }
        }
    }
}
