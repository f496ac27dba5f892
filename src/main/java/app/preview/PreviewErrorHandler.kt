/*
 * Reports how a publish or gallery-link operation ended. It either clears the loading flag and
 * records completion analytics, surfaces an error message, or logs a failure and records error
 * analytics. The integer kind fixed at construction selects the operation and the branch, and
 * sessionId and imageIds go into both analytics maps.
 */
package app.preview

import app.util.Logger2
import app.util2.trackProcessComplete
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel

/**
 * Kinds 0 and 2 handle the completion of publishing for share and of gallery link
 * creation; kinds 1 and 3 handle their failures.
 */
class PreviewErrorHandler(
    private val kind: Int,
    private val viewModel: PreviewImageViewModel,
    private val sessionId: String,
    private val imageIds: List<String>
) {
    /**
     * collector is not read; for kinds 0 and 2, a non-null thrown selects the error path and null
     * selects completion.
     */
    suspend fun handleError(collector: Any?, thrown: Throwable?) {
        val properties: Map<String, Any?>
        when (kind) {
            0, 2 -> {
                if (thrown != null) {
                    viewModel.isLoading.value = false
                    // The failure reaches the view model as its message, or "Unknown error" when
                    // the message is null, and no analytics event is sent on this path.
                    viewModel.pendingImages.emit(thrown.message ?: "Unknown error")
                } else {
                    viewModel.isLoading.value = false
                    val label = if (kind == 0) "Accept Image To Publish For Share" else "Create Selected Gallery Link"
                    properties = mapOf(
                        Pair("Name", label),
                        Pair("Session ID", sessionId),
                        Pair("Image ID", imageIds)
                    )
                    trackProcessComplete(viewModel.scope, properties)
                }
            }
            else -> {
                // Kinds other than 0 and 2 expect thrown to be non-null, since the double-bang
                // throws NullPointerException otherwise.
                val failure = thrown!!
                // Kind 1 is tagged as the accept-to-publish step; every other kind, 3 included, is
                // tagged as gallery-link creation.
                val tag = if (kind == 1) "acceptToPublishImageForShare" else "createSelectedGallery"
                val label = if (kind == 1) "Accept publish image to share" else "Create Selected Gallery Link"
                Logger2.logError("$tag: ", failure.message, "PreviewImageViewModel", failure)
                Logger2.logToLogger(
                    "$tag logger: ",
                    failure.message,
                    viewModel.helper,
                    "PreviewImageViewModel",
                    failure
                )
                properties = mapOf(
                    Pair("Name", label),
                    Pair("Session ID", sessionId),
                    Pair("Image ID", imageIds),
                    Pair("Error", failure.message ?: "")
                )
                trackProcessError(viewModel.scope, properties)
            }
        }
    }
}
