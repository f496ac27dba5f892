/*
 * Maps filter mode 1, 2 or 3 to a view-model filter and emits it on the mode state. It then
 * records a click event with a readable name for that filter. Any other mode returns before
 * emitting or tracking anything.
 */
package connectcamera

import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel

internal class ChangeFilterAction(private val viewModel: ConnectCameraViewModel, private val filterMode: Int) {
    suspend operator fun invoke() {
        val filter = when (filterMode) {
            1 -> ConnectCameraViewModel.Filter.ALL
            2 -> ConnectCameraViewModel.Filter.UPLOADED
            3 -> ConnectCameraViewModel.Filter.NOT_UPLOADED
            else -> return
        }
        viewModel.modeState.emit(filter)
        // This repeats the first mapping to get the analytics label, so the two tables must stay
        // in step when a mode is added.
        val filterName = when (filterMode) {
            1 -> "All"
            2 -> "Uploaded"
            3 -> "Not Uploaded"
            else -> return
        }
        trackActionClick(
            viewModel.logger,
            mapOf(
                "Name" to "Change Filter",
                "Filter" to filterName
            )
        )
    }
}
