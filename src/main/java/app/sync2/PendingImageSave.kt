package app.sync2

class PendingImageSave(private val owner: MediaRepository, private val eventId: String,private val pending: UploadRequest) {
    /**
     * The event id travels separately from the request it uploads.
     */
    suspend operator fun invoke() = owner.uploadImage(eventId, pending)
}
