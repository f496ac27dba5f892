/*
 * Asks the gallery API to share the given images of one gallery and returns its result as Any?.
 */
package app.sync2

import app.shared.GalleryRepository

class ShareGalleriesCall(
    private val service: GalleryRepository,
    private val galleryId: String,
    private val imageIds: List<String>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return service.api.shareGalleries(galleryId, imageIds)

    }
}
