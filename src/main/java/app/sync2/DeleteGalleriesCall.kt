package app.sync2

import app.shared.GalleryRepository

class DeleteGalleriesCall(
    private val service: GalleryRepository,
    private val galleryId: String,
    private val imageIds: List<String>
)  {

    /**
     * Returns the deleteGalleryImages result untyped; nothing local is removed here.
     */
    suspend operator fun invoke(): Any? {
        return service.api.deleteGalleryImages(galleryId, imageIds)

    }

}
