/*
 * Handles the end of a privacy save, and the variant only chooses between two branches with the
 * same body. In both, isPublic ends up false. A non-null cause also emits its message to
 * errorMessage, while a null cause sends PrivacySaved.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PrivacyErrorHandler(
    private val variant: Int,
    private val viewModel: PrivacyViewModel,
) {
    private var cause: Throwable? = null

    suspend fun createAndRun(
        collector: FlowCollector<*>,
        error: Throwable?
    ) {
        cause = error
        // Variant 0 takes the first branch, and every other value takes the second. The branches
        // act only on view model state and never emit to the collector.
        when (variant) {
            0 -> createAndRun0(error)
            else -> createAndRun1(error)
        }
    }

    /**
     * On error, both variants set isPublic to false and emit the message, or "Unknown error"
     * when it is null.
     */
    private suspend fun createAndRun0(error: Throwable?) {
        if (error != null) {
            viewModel.isPublic.update { false }
            viewModel.errorMessage.emit(error.message ?: "Unknown error")
        } else {
            viewModel.isPublic.update { false }
            viewModel.sendEvent(PrivacySaved)
        }
    }

    private suspend fun createAndRun1(error: Throwable?) {
        if (error != null) {
            viewModel.isPublic.update { false }
            viewModel.errorMessage.emit(error.message ?: "Unknown error")
        } else {
            viewModel.isPublic.update { false }
            viewModel.sendEvent(PrivacySaved)
        }
    }
}
