/*
 * Deferred call that fetches gallery init data for the stored id through the repository API, cast
 * to GalleryAPI.
 */
package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.GalleryAPI

class GalleryInitAction(
    private val apiHolder: GalleryRepository,
    private val galleryId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (apiHolder.api as GalleryAPI).fetchGalleryInit(galleryId)
}
