/*
 * Callable that fetches a user's older gallery entries, passing the given entity's id alongside
 * the user id.
 */
package app.sync2

import app.shared.GalleryRepository

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryOlderFetch(private val owner: GalleryRepository, private val userId: String, private val oldest: GalleryEntity) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.api.fetchGalleryOlder(userId, oldest.id)
}
