/*
 * Reports how an image-share or gallery-link flow ended, choosing the path by variant. The
 * completion path clears the view model's loading flag. It then either sends an error message to
 * the UI or tracks success. The failure path logs the error through Logger2 twice and tracks it as
 * a process error. Both analytics maps carry the session ID and image IDs given at construction.
 */
package app.sessiondetail

import app.logging.Logger2
import app.util2.trackProcessComplete
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

private const val TAG = "SessionDetailViewModel"

/**
 * Variants 0 and 2 run when the flow completes, variants 1 and 3 when it fails.
 * Variants 0 and 1 belong to accepting images for share, 2 and 3 to creating a gallery link.
 */
class ImageShareErrorHandler(
    private val variant: Int,
    private val viewModel: SessionDetailViewModel,
    private val sessionId: String,
    private val imageIds: List<String>
) {

    /**
     * Suspends because of the eventFlow emit on the completion path.
     */
    suspend fun createWithError(error: Throwable?) {
        when (variant) {
            0, 2 -> {
                val name =
                    if (variant == 0) "Accept Image To Publish For Share" else "Create Selected Gallery Link"
                viewModel.isLoading.value = false
                // Even on the completion variants a non-null error is honoured: its message, or
                // "Unknown error" when it has none, goes to eventFlow and no completion is
                // tracked.
                if (error != null) {
                    val errorMessage = error.message ?: "Unknown error"
                    viewModel.eventFlow.emit(errorMessage)
                } else {
                    val successData = mapOf(
                        "Name" to name,
                        "Session ID" to sessionId,
                        "Image ID" to imageIds
                    )
                    trackProcessComplete(
                        viewModel.logger,
                        successData
                    )
                }
            }

            else -> {
                // Every variant other than 0 and 2 lands here. So 1 takes the accept-image names
                // and any other value, not only 3, takes the gallery-link names.
                val name =
                    if (variant == 1) "Accept Image To Publish For Share" else "Create Selected Gallery Link"
                val before =
                    if (variant == 1) "acceptToPublishImageForShare: " else "createSelectedGallery: "
                val loggerBefore =
                    if (variant == 1) "acceptToPublishImageForShare logger: " else "createSelectedGallery: "
                Logger2.logError(before, error?.message, TAG, error)
                Logger2.error(
                    loggerBefore,
                    error?.message,
                    viewModel.dispatcher,
                    TAG,
                    error
                )
                // A null error is recorded with an empty Error entry.
                val errorData = mapOf(
                    "Name" to name,
                    "Session ID" to sessionId,
                    "Image ID" to imageIds,
                    "Error" to (error?.message ?: "")
                )
                trackProcessError(
                    viewModel.logger,
                    errorData
                )
            }
        }
    }
}
