/*
 * Suspend lambda that calls updateShowGalleryGallery for one gallery and its photo ids, always
 * with true, through the repository's gallery API, which must be a GalleryAPI.
 */
package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.GalleryAPI

class UpdateGalleryShowCoroutine(
    private val repository: GalleryRepository,
    private val galleryId: String,
    private val photoIds: List<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (repository.galleryApi as GalleryAPI).updateShowGalleryGallery(
            galleryId,
            photoIds, true
        )
    }
}
