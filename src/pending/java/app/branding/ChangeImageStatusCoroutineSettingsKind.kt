package app.branding

// The rest of ChangeImageStatusCoroutine (src/main/java/app/branding/ChangeImageStatusCoroutine.kt):
// its variant 0, the session settings' default-status save failure, which waits on the missing
// DefaultStatusViewModel. Its lines go back into the class when that view model builds.

import app.analytics.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel

    constructor(
        viewModel: DefaultStatusViewModel,
        isAutoPublish: Boolean,
        eventId: String,
    ) {
        this.variant = 0
        this.viewModel = viewModel
        this.publish = isAutoPublish
        this.value = eventId
    }

        when (variant) {
            0 -> createAndRun0(second as Throwable)
        }

    /**
     * Logs to both Log and logger, then records a process error carrying publish and value as
     * "Session ID". A null message is sent as an empty string.
     */
    private fun createAndRun0(cause: Throwable) {
        val viewModel = viewModel as DefaultStatusViewModel

        Log.d("DefaultStatusViewModel", "saveChanges:" + cause.message, cause)
        viewModel.logger.logError("DefaultStatusViewModel", "saveChanges logger: " + cause.message, cause)

        trackProcessError(
            viewModel.analytics,
            mapOf(
                "Name" to "Save Changes",
                "Auto Publish" to publish,
                "Session ID" to value,
                "Error" to (cause.message ?: ""),
            ),
        )
    }

