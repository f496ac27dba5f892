/*
 * Saves the hide-photo flag for the current event. It reads the event settings once, tracks an
 * analytics click, then re-syncs the event media with every stored setting except the hide flag,
 * which comes from the label passed in. The session id in analytics is the email text field's
 * value, and a blank field returns before any of this.
 */
package app.branding

import app.analytics.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SavePrivacyHidePhotoCoroutine(
    private val viewModel: PrivacyViewModel,
    private val label: Boolean,
) {

    suspend fun invoke() {
        val currentEmail = viewModel.emailText.value
        if (currentEmail.isBlank()) return

        val sessionId = currentEmail.toString()
        // first() suspends until eventSetting yields a value. A null value skips the sync, but the
        // click is still tracked.
        val query = viewModel.eventSetting.first()

        trackActionClick(
            viewModel.logger,
            mapOf(
                "Name" to "Save Hide Photo",
                "Session ID" to sessionId,
            ),
        )
        if (query != null) {
            android.util.Log.d("HIDESTATUS", "saveHidePhoto ${query.uploadResolution}")
            // onCompletion sits above catch, so PrivacyErrorHandler variant 0 sees a failure first
            // and emits its message. Then PrivacySaveErrorHandler consumes the failure, and the
            // completion log below still runs.
            viewModel.repository.syncEventMedia(
                query.id,
                query.showGallery,
                query.showSlideShow,
                query.autoPublish,
                label,
                query.uploadResolution,
                query.downloadResolution,
            )
                .onStart(PrivacySaveStart(viewModel))
                .onCompletion { cause -> PrivacyErrorHandler(0, viewModel).createAndRun(this, cause) }
                .catch(PrivacySaveErrorHandler(viewModel, sessionId, 0))
                .collect()

            android.util.Log.d("PrivacyViewModel", "saveHidePhoto completed")
        }
    }
}
