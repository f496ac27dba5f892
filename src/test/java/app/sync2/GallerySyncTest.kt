package app.sync2

import app.shared.loadCachedGallery
import app.shared.syncImages
import app.shared.syncUpdateGallery
import com.torneto.service.api.IGalleryAPI
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GallerySyncTest : SessionGalleryTest() {

    /**
     * Photos deleted on the server (here through the API, as another device does) leave
     * the stored gallery when the app syncs it: the photos changed since the newest stored update
     * time (GET event/gallery/updated-at), and the photos it names by id (GET event/gallery/ids).
     */
    @Test
    fun photosDeletedOnTheServerLeaveTheStoredGallery() {
        val eventId = sessionWithPhotos(3)
        val gallery = galleryRepository()
        val (first, second, third) = storedPhotos(eventId).map { it.id }
        val since = storedPhotos(eventId).maxOf { it.updatedAt }
        val api = IGalleryAPI(ApiClientFactory.createClient())

        await { api.deleteGalleryImages(eventId, listOf(first)) }
        val update = await { gallery.syncUpdateGallery(eventId, since).first() }
        assertEquals(setOf(second, third), storedPhotos(eventId).map { it.id }.toSet())
        assertTrue(update.timeStamp > since)

        await { api.deleteGalleryImages(eventId, listOf(second)) }
        await { gallery.syncImages(listOf(second, third)).first() }
        assertEquals(listOf(third), storedPhotos(eventId).map { it.id })
    }

    /**
     * LoadNewest: photos uploaded after the stored page are paged in above the newest
     * stored one (GET event/gallery, type newer).
     */
    @Test
    fun newerPhotosArePagedIntoTheStoredGallery() {
        val eventId = sessionWithPhotos(1)
        val stored = storedPhotos(eventId).single().id

        uploadPhotos(eventId, 2)
        await { galleryRepository().loadCachedGallery(eventId).first() }

        val listed = storedPhotos(eventId).map { it.id }
        assertEquals(3, listed.size)
        assertEquals(stored, listed.last())
    }
}
