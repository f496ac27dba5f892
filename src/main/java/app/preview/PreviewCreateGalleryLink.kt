/*
 * Decides, for a chosen set of image IDs, whether a gallery link can be created now or the images
 * must be published first. It keeps only the galleries whose ID is in imageIds, creates the
 * selected gallery when all of them are shown, and otherwise sends a publish request event. Both
 * branches record a process-start event carrying the session and image IDs. The five-argument
 * constructor and the one-argument invoke let it serve as a suspend (Any?) -> Unit, discarding
 * their extra arguments.
 */
package app.preview

import app.gallery.GalleryUI
import app.util2.trackProcessStart
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlin.coroutines.Continuation

class PreviewCreateGalleryLink(
    private val items: List<GalleryUI>,
    private val viewModel: PreviewImageViewModel,
    private val sessionId: String,
    private val imageIds: List<String>
) : suspend (Any?) -> Unit {
    /** The action handler's form (PreviewActionHandler2), with the coroutine's continuation (unused). */
    constructor(
        items: List<GalleryUI>,
        viewModel: PreviewImageViewModel,
        sessionId: String,
        imageIds: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(items, viewModel, sessionId, imageIds)

    /** Run as a coroutine of the view model's scope ([scope] unused). */
    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        val filtered = items.filter { gallery ->
            imageIds.contains(gallery.gallery.id)
        }
        // all returns true on an empty list, so if no gallery matches imageIds the link is created
        // rather than a publish request sent.
        val allLive = filtered.all { it.gallery.showGallery }
        if (allLive) {
            viewModel.createSelectedGallery(sessionId)
            val properties = mapOf(
                Pair("Name", "Request Create Selected Link Gallery"),
                Pair("Session ID", sessionId),
                Pair("Image ID", imageIds)
            )
            trackProcessStart(viewModel.scope, properties)
        } else {
            // When even one selected gallery is not shown, the view model is asked to request
            // publishing instead of creating the link.
            viewModel.sendEvent(PreviewEvent.REQUEST_PUBLISH)
            val properties = mapOf(
                Pair("Name", "Request Image To Publish For Share"),
                Pair("Session ID", sessionId),
                Pair("Image ID", imageIds)
            )
            trackProcessStart(viewModel.scope, properties)
        }
    }
}
