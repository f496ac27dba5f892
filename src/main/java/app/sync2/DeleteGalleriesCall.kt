/*
 * Asks the gallery API to delete the given image ids from one gallery and returns the API's result
 * unchanged as Any?.
 */
package app.sync2

import app.shared.GalleryRepository

class DeleteGalleriesCall(
    private val service: GalleryRepository,
    private val galleryId: String,
    private val imageIds: List<String>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return service.api.deleteGalleryImages(galleryId, imageIds)

    }

}
