package app.branding

import android.util.Log
import app.logging.Logger2
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import kotlinx.coroutines.flow.update

class SyncErrorHandler(
    private val viewModel: DefaultPhotoAlbumViewModel
) : suspend (Any?, Any?) -> Unit {
    private var variant = 0

    /** The flow step of [variant]: 1 the save's completion ([handleCompletion]), any other the sync's failure ([handleError]). */
    constructor(viewModel: DefaultPhotoAlbumViewModel, continuation: Any?, variant: Int) : this(viewModel) {
        this.variant = variant
    }

    override suspend fun invoke(collector: Any?, failure: Any?) =
        if (variant == 1) handleCompletion(failure as Throwable?) else handleError(failure as Throwable)

    // Handles a failure caught while syncing
    suspend fun handleError(failure: Throwable) {
        Log.e("DefaultPhotoAlbumViewModel", "failed to sync session id: ", failure)
        // Sends the form state along with the failure so the report shows what was being synced.
        Logger2.reportError("requestSync : ", failure.message, viewModel.formState, "DefaultPhotoAlbumViewModel", failure)
    }

    // Runs when syncing ends; failure is null on success
    suspend fun handleCompletion(failure: Throwable?) {
        // Reset busy state
        viewModel.busy.update { false }

        // A null failure means normal completion; only then are navigation events sent.
        if (failure != null) {
            // Set error message
            viewModel.sizeState.emit(failure.message ?: "Unknown error")
        } else {
            // Success
            viewModel.sendEvent(BrandingNavigation.Synced)
            // Sent after Synced, so the screen receives Synced first.
            viewModel.sendEvent(BrandingNavigation.Back)
        }
    }

}
