/*
 * Asks for upload of the ids in the view model's filter state for the current event id, and
 * returns early when there is no event id. Analytics are recorded before the empty check, so an
 * empty selection is still counted, with a size of zero.
 */
package connectcamera

import app.util2.getPeople
import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class UploadSelectedSuspend(private val viewModel: ConnectCameraViewModel) {
    suspend operator fun invoke() {
        val selected = viewModel.filterState.value
        val eventId = viewModel.cameraFlow.value ?: return
        trackActionClick(
            viewModel.logger,
            mapOf(
                "Name" to "Request Upload Selected",
                "Selected Count" to selected.size
            )
        )
        getPeople(viewModel.logger).increment("Request Upload Selected", 1.0)
        getPeople(viewModel.logger).increment("Request Upload Selected Count", selected.size.toDouble())
        if (selected.isEmpty()) return
        // collect() runs the upload flow. If it fails, catch runs the finish step with 0 and the
        // error. Because catch absorbs the error, onCompletion still runs afterwards with 1 and a
        // null cause.
        viewModel.settings.requestUpload(eventId, selected, 2)
            .onStart { UploadSelectedStart(viewModel)() }
            .catch { UploadSelectedFinish(0, viewModel)(it) }
            .onCompletion { UploadSelectedFinish(1, viewModel)(it) }
            .collect()
        android.util.Log.d(
            "ConnectCameraVM",
            "requestUploadSelected completed"
        )
    }
}
