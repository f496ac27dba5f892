package app.sync2

import app.shared.deleteImages
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.response.GalleryPhotoSizeRes
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest : SessionGalleryTest() {

    /**
     * Deleting selected photos (DELETE event/gallery/images) removes them from the server
     * and from the stored gallery, and keeps the others.
     */
    @Test
    fun deletedPhotosLeaveTheServerAndTheStoredGallery() {
        val eventId = sessionWithPhotos(3)
        val (first, second, third) = storedPhotos(eventId).map { it.id }

        assertEquals(true, await { galleryRepository().deleteImages(eventId, listOf(first, third)).first() })
        assertEquals(listOf(second), storedPhotos(eventId).map { it.id })
        assertEquals(GalleryPhotoSizeRes(published = 0, pending = 1, deleted = 2), serverCounts(eventId))
    }

    /** The photo counts of session [eventId] as the server keeps them (GET event/stats/photos). */
    private fun serverCounts(eventId: String): GalleryPhotoSizeRes =
        await { IGalleryAPI(ApiClientFactory.createClient()).galleryPhotoSize(eventId) }.data!!
}
