package app.sync2

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryOlderFetch(private val owner: GalleryRepository, private val userId: String, private val oldest: GalleryEntity) {
    /**
     * Pages backwards from the id of the oldest gallery entry held.
     */
    suspend operator fun invoke() = owner.api.fetchGalleryOlder(userId, oldest.id)
}
