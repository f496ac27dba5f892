/*
 * Finishes a save started by DefaultPhotoViewModel. On completion it clears the uploading flag,
 * then sends either the failure message or the saved and dismiss events. On a caught failure it
 * logs the error to Logger2 and to the view model's errorLogger, then records it for tracking.
 */
package app.profile

import app.logger.Logger2
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel

/**
 * Ends a default photo save. [variant] 0 handles completion, where a null error
 * means success; any other variant handles a caught failure.
 */
class DefaultPhotoSaveErrorHandler(
    private val viewModel: DefaultPhotoViewModel,
    private val variant: Int
) {

    suspend fun runErrorHandler(collector: kotlinx.coroutines.flow.FlowCollector<*>?, error: Throwable?) {
        if (variant == 0) {
            error?.let { error ->
                viewModel.isUploading.value = false
                // A throwable without a message still produces a non-null event text.
                viewModel.eventChannel.emit(error.message ?: "Unknown error")
            } ?: run {
                viewModel.isUploading.value = false
                // SAVED is sent before DISMISS.
                viewModel.onEvent(DefaultPhotoEvent.SAVED)
                viewModel.onEvent(DefaultPhotoEvent.DISMISS)
            }
        } else {
            // Any non-zero variant needs a non-null error, or this throws.
            val cause = error!!
            Logger2.error(
                "saveDefaultPhoto:  ",
                cause.message,
                "DefaultPhotoViewModel",
                cause
            )

            Logger2.errorToLogger(
                "saveDefaultPhoto logger: ",
                cause.message,
                viewModel.errorLogger,
                "DefaultPhotoViewModel",
                cause
            )
            // A null message is tracked as an empty Error value.
            trackProcessError(
                viewModel.modelScope,
                mapOf(
                    "Name" to "Save Default Photo",
                    "Error" to (cause.message ?: "")
                )
            )
        }
    }

}
