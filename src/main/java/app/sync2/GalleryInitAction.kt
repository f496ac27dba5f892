package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.GalleryAPI

class GalleryInitAction(
    private val apiHolder: GalleryRepository,
    private val galleryId: String,
) {
    /**
     * The cast fails at call time unless the api is a GalleryAPI.
     */
    suspend operator fun invoke() = (apiHolder.api as GalleryAPI).fetchGalleryInit(galleryId)
}
