package app.sync2

import app.shared.acceptToPublish
import app.shared.deleteImages
import app.shared.publishImages
import app.shared.unpublishImages
import app.util2.ActionCardComponents
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest : SessionGalleryTest() {

    /**
     * Job 31: publishing selected photos (PUT event/gallery/show-gallery, value true) shows them in
     * the stored gallery's published filter and on the server; unpublishing one (value false)
     * takes it back to the unpublished filter.
     */
    @Test
    fun publishedPhotosAreShownUntilUnpublished() {
        val eventId = sessionWithPhotos(3)
        val gallery = galleryRepository()
        val (first, second, third) = storedPhotos(eventId).map { it.id }

        assertEquals(true, await { gallery.publishImages(eventId, listOf(first, second)).first() })
        assertEquals(setOf(first, second), storedPhotos(eventId, Filter.APPROVED).map { it.id }.toSet())
        assertEquals(2, serverCounts(eventId).published)

        assertEquals(true, await { gallery.unpublishImages(eventId, listOf(second)).first() })
        assertEquals(listOf(first), storedPhotos(eventId, Filter.APPROVED).map { it.id })
        assertEquals(setOf(second, third), storedPhotos(eventId, Filter.PENDING).map { it.id }.toSet())
        assertEquals(1, serverCounts(eventId).published)
    }

    /**
     * Job 32: deleting selected photos (DELETE event/gallery/images) removes them from the server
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

    /**
     * Job 33: selected photos are shared as a link: the app first publishes them (accept to
     * publish), then asks the API for a share of them (POST event/gallery/share,
     * "createSelectedShareImage"), whose id ends the public link. The server refuses a share of
     * unpublished photos.
     */
    @Test
    fun publishedSelectedPhotosAreSharedUnderANewId() {
        val eventId = sessionWithPhotos(2)
        val gallery = galleryRepository()
        val selected = storedPhotos(eventId).map { it.id }
        val share = { ActionCardComponents.namedFlow("createSelectedShareImage", ShareGalleriesCall(gallery, eventId, selected)) }

        val refused = runCatching { await { share().first() } }
        assertTrue(refused.exceptionOrNull()?.message.orEmpty().contains("not published"))

        assertEquals(true, await { gallery.acceptToPublish(eventId, selected).first() })
        val shareId = await { share().first() } as String
        assertFalse(shareId.isBlank())
        assertTrue(storedPhotos(eventId).all { it.showGallery })
    }

    /** The photo counts of session [eventId] as the server keeps them (GET event/stats/photos). */
    private fun serverCounts(eventId: String): GalleryPhotoSizeRes =
        await { IGalleryAPI(ApiClientFactory.createClient()).galleryPhotoSize(eventId) }.data!!
}
