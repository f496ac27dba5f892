/*
 * Callable that fetches the initial gallery data for one user.
 */
package app.sync2

import app.shared.GalleryRepository

class GalleryInitFetch(private val owner: GalleryRepository, private val userId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.api.fetchGalleryInit(userId)
}
