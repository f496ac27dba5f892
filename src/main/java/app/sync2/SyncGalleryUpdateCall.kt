/*
 * Sends one gallery id with a timestamp to the API's syncUpdate call and returns its result
 * unchanged.
 */
package app.sync2

import app.shared.GalleryRepository

class SyncGalleryUpdateCall constructor(
    private val service: GalleryRepository,
    private val galleryId: String,
    private val timestamp: Long
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return service.api.syncUpdate(galleryId, timestamp)
    }
}
