package app.sync2

class GalleryInitFetch(private val owner: GalleryRepository, private val userId: String) {
    /**
     * Loads the first gallery page, which GalleryOlderFetch continues from its oldest entry.
     */
    suspend operator fun invoke() = owner.api.fetchGalleryInit(userId)
}
