/*
 * Calls fetchGalleryNewer on the repository's gallery API with the event id and the given
 * gallery's id, and returns that call's result.
 */
package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.GalleryAPI
import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryNewerFetch(private val repository: GalleryRepository, private val eventId: String, private val gallery: GalleryEntity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Throws ClassCastException if galleryApi is not a GalleryAPI.
        val api = repository.galleryApi as GalleryAPI
        val id = gallery.id
        return api.fetchGalleryNewer(eventId, id)
    }
}
