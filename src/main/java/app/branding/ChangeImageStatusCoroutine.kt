/*
 * Runs one of two save-related steps as a two-argument suspend function, picked by the constructor
 * that built it. The first constructor records a failed status save in the debug log, the form
 * state and analytics. The second publishes or unpublishes a list of images for an event and
 * collects the repository flow. The fields are typed Any? so both shapes can share them, and each
 * branch casts them back to what its constructor stored.
 */
package app.branding

import android.util.Log
import app.analytics.trackProcessError
import app.preview.PublishErrorHandler
import app.preview.PublishImagesAction
import app.preview.UnpublishImagesAction
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ChangeImageStatusCoroutine : suspend (Any?, Any?) -> Unit {

    /**
     * Set to 0 or 1 by the constructors. createAndRun sends 0 to the error path and any other
     * value to the image path.
     */
    private var variant: Int? = null
    private var viewModel: Any? = null
    private var publish: Any? = null
    private var label: Any? = null
    private var value: Any? = null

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

    constructor(
        publish: Boolean,
        viewModel: PreviewImageViewModel,
        label: List<*>,
    ) {
        this.variant = 1
        this.publish = publish
        this.viewModel = viewModel
        this.label = label
    }

    /** The preview action handler's form (PreviewActionHandler2), with the coroutine's continuation (unused). */
    constructor(
        publish: Boolean,
        viewModel: PreviewImageViewModel,
        label: List<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(publish, viewModel, label)

    /** [createAndRun], as the view model runs it (PreviewImageViewModel.runAction: the session id, the scope). */
    override suspend fun invoke(first: Any?, second: Any?) = createAndRun(first, second)

    suspend fun createAndRun(
        first: Any?,
        second: Any?
    ) {
        // Variant 0 reads only the second argument, which must be a Throwable. Variant 1 reads
        // only the first, which must be the event id String.
        when (variant) {
            0 -> createAndRun0(second as Throwable)
            else -> createAndRun1(first as String)
        }
    }

    private fun createAndRun0(cause: Throwable) {
        val viewModel = viewModel as DefaultStatusViewModel

        Log.d("DefaultStatusViewModel", "saveChanges:" + cause.message, cause)
        viewModel.formState.logError("DefaultStatusViewModel", "saveChanges logger: " + cause.message, cause)

        // Analytics gets the auto-publish flag and event id from the first constructor, and a null
        // message becomes an empty string. The log lines above concatenate a null message as the
        // text null.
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

    private suspend fun createAndRun1(
        eventId: String,
    ) {
        val viewModel = viewModel as PreviewImageViewModel
        val imageIds = label as List<String>

        // A true flag calls unpublish and a false one calls publish. In both chains onCompletion
        // sits above catch, so its handler sees a failure first. Then catch consumes the failure
        // and collect returns normally, so the completion log is written even after an error.
        if (publish as Boolean) {
            viewModel.galleryRepository.unpublish(eventId, imageIds)
                .onStart(UnpublishImagesAction(viewModel, eventId, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit)
                .onCompletion(PublishErrorHandler(2, viewModel))
                .catch(PublishErrorHandler(3, viewModel))
                .collect()

            Log.d("PreviewImageViewModel", "changeImageStatus unPublishImages completed")
        } else {
            viewModel.galleryRepository.publish(eventId, imageIds)
                .onStart(PublishImagesAction(viewModel, eventId, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit)
                .onCompletion(PublishErrorHandler(0, viewModel))
                .catch(PublishErrorHandler(1, viewModel))
                .collect()
            Log.d("PreviewImageViewModel", "changeImageStatus publishImages completed")
        }

    }

}
