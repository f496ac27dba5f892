package domain

import app.shared.GalleryRepository
import app.sync2.ShareGalleriesCall
import kotlin.coroutines.Continuation

/**
 * The gallery preview's share request of the selected photos [imageIds] of session [eventId]
 * (POST event/gallery/share): [ShareGalleriesCall]; it gives the share's id.
 */
fun CreateSelectedShareImageRequest(
    repository: GalleryRepository,
    eventId: String,
    imageIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend () -> Any? = ShareGalleriesCall(repository, eventId, imageIds)
