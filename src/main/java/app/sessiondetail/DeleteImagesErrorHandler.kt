/*
 * Reacts to the end of an image deletion flow; the variant selects the role. Variant 0 is the
 * completion step: it clears loading and either shows the error or clears the selection, records
 * completion and posts DELETE_COMPLETED. Any other variant is the catch step, which logs, reports
 * and records the failure with the image ids.
 */
package app.sessiondetail

import app.log.Logger2
import app.util2.trackProcessComplete
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteImagesErrorHandler(
    private val model: SessionDetailViewModel,
    private val imageIds: List<String>,
    private val variant: Int
) {
    suspend fun handleError(
        collector: FlowCollector<*>,
        error: Throwable?
    ) {
        when (variant) {
            0 -> {
                if (error != null) {
                    // Loading is cleared on both branches, so the spinner stops whether the
                    // deletion failed or succeeded.
                    model.isLoading.value = false
                    model.eventFlow.emit(error.message ?: "Unknown error")
                } else {
                    model.isLoading.value = false
                    // Emptying the selection after success keeps the removed ids from staying
                    // selected in the UI.
                    model.selection.update { emptyList() }
                    val params = mapOf(
                        "Name" to "Delete Images",
                        "Image ID" to imageIds
                    )
                    trackProcessComplete(model.logger, params)
                    // Posted after the analytics call, so listeners see DELETE_COMPLETED only once
                    // completion is recorded.
                    model.handleEvent(DetailUiEvent.DELETE_COMPLETED)
                }
            }

            else -> {
                // error!! assumes a non-null throwable, which holds when this runs from a catch
                // step; a null error here throws NullPointerException.
                Logger2.logError(
                    "deleteImages: ",
                    error!!.message,
                    "SessionDetailViewModel",
                    error
                )
                Logger2.reportError(
                    "deleteImages logger: ",
                    error.message,
                    model.dispatcher,
                    "SessionDetailViewModel",
                    error
                )
                // A null message is recorded as an empty string rather than dropped, so the
                // "Error" key is always present.
                val extraParams = mapOf(
                    "Name" to "Delete Images",
                    "Image ID" to imageIds,
                    "Error" to (error.message ?: "")
                )
                trackProcessError(model.logger, extraParams)
            }
        }
    }
}
