package app.sync2

import app.shared.GalleryRepository

/**
 * Fetches the photos [imageIds] by id ("syncImages": GET event/gallery/ids), the ones deleted on
 * the server included; the API result is returned untyped.
 */
class GallerySyncAction(
    private val repository: GalleryRepository,
    private val imageIds: List<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.sync(imageIds)
}
