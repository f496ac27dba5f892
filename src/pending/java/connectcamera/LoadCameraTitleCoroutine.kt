package connectcamera

import app.constants.User
import camerascreen.awaitValue
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel

internal class LoadCameraTitleCoroutine(
    private val viewModel: ConnectCameraViewModel
) {
    /**
     * Waits for the current user and fetches with its uid, or with an
     * empty string when there is no user or no uid.
     */
    suspend operator fun invoke() {
        // The cast fails with ClassCastException if the awaited value is neither null nor a User.
        val user = awaitValue(viewModel.userState) as User?
        val uid = user?.uid ?: ""
        // The fetch runs even without a user, using the empty uid.
        viewModel.repository.fetch(uid, false, 0)
    }
}
