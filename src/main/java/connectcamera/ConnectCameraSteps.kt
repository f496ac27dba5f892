package connectcamera

import android.util.Log
import app.billing.StorageState
import app.constants.ImageUI
import app.event.EventUI
import app.sync2.MediaRepository
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The screen state the connect-camera pipeline builds. */
typealias ConnectCameraUiState = UiState

/** A photo's upload state under the name the pipeline filters by. */
internal val ImageUI.uploadStatus get() = state

internal val EventUI.eventId: String get() = event.id

/** The device's free space as the screen's storage store gives it, whatever the session. */
internal fun StorageState.createEventStore(@Suppress("UNUSED_PARAMETER") eventId: String): Flow<Any?> = freeSpaceFlow

/**
 * Asks for the upload of the photos [imageIds] to session [eventId]: [action] 2, the request,
 * puts their links in the upload queue (pending, state 1), where the background queue takes them.
 */
internal fun MediaRepository.requestUpload(eventId: String, imageIds: List<String>, action: Int): Flow<List<String>> {
    require(action == 2) { "requestUpload action $action" }
    return observeEventImageStates(eventId, imageIds, 1)
}

/** The start of "Request Upload Selected". */
internal class UploadSelectedStart(private val viewModel: ConnectCameraViewModel) {
    operator fun invoke() {
        Log.d("ConnectCameraVM", "requestUploadSelected: ${viewModel.filterState.value.size} photos")
    }
}

/**
 * The end of "Request Upload Selected": [kind] 0 a failure, logged and reported ([ErrorFlowHandler]
 * mode 1); 1 its completion, after which the selection is cleared ([ResetState]).
 */
internal class UploadSelectedFinish(private val kind: Int, private val viewModel: ConnectCameraViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cause: Throwable?) {
        val step: suspend () -> Any? = when {
            kind == 0 && cause != null -> { { ErrorFlowHandler(1, viewModel, null).handleFlowError(NO_COLLECTOR, cause) } }
            kind == 1 && cause == null -> { { (ResetState(viewModel, null) as suspend (Any?) -> Any?)(null) } }
            else -> return
        }
        step()
    }

    private companion object {
        val NO_COLLECTOR = FlowCollector<Any?> {}
    }
}
