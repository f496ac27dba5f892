/*
 * Callable that uploads one pending image request for an event through the repository.
 */
package app.sync2

class PendingImageSave(private val owner: MediaRepository, private val eventId: String,private val pending: UploadRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.uploadImage(eventId, pending)
}
