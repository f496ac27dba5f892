package app.sync2

import app.camera.connect.Flows
import app.gallery.GalleryPhotoSize
import app.gallery.GalleryReport
import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderHolder
import app.shared.publishImages
import app.util2.ActionCardComponents
import com.torneto.service.api.IEventAPI
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SessionDetailTest : SessionGalleryTest() {

    /**
     * Job 25: opening a session loads it by id (GET event/single) into the local database, where
     * the session detail reads it with its settings, and loads its settings (GET
     * event-settings/{id}).
     */
    @Test
    fun openedSessionIsLoadedWithItsSettings() {
        signUp()
        val sessions = eventRepository()
        val created = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        // Set on the server, as from another device: new photos of this session are published.
        await { IEventAPI(ApiClientFactory.createClient()).updateDefaultStatusEvent(created, true) }
        assertNull(await { sessions.observeEvent(created).first() })

        assertEquals(true, await { sessions.fetchEvent(created).first() })
        val stored = await { sessions.observeEvent(created).first() }!!
        assertEquals("Wedding" to "Ana & Ben", stored.event.name to stored.event.clientName)
        assertTrue(stored.eventSetting.autoPublish)

        val settings = await { sessions.hideEvent(created).first() } as EventSettingEntity
        assertEquals(created, settings.id)
        assertTrue(settings.autoPublish)
    }

    /**
     * Job 27: the session header's statistics, as the session detail triggers them: the photo
     * counts (GET event/stats/photos, "galleryPhotoSize") and the visit report (GET
     * event/stats/report, "galleryReport") are stored and given to the screen.
     */
    @Test
    fun galleryStatisticsAreStoredAndShown() {
        val eventId = sessionWithPhotos(3)
        val (first, second, third) = storedPhotos(eventId)
        await { galleryRepository().publishImages(eventId, listOf(first.id)).first() }
        await { IGalleryAPI(ApiClientFactory.createClient()).deleteGalleryImages(eventId, listOf(third.id)) }
        URL(second.download!!.path).readBytes()  // a visitor views a photo

        val statistics = GalleryPhotoSizeRepository(
            KeyStoreHolder(database), IGalleryAPI(ApiClientFactory.createClient()), ProviderHolder(database),
        )
        val counts = await {
            val fetched = ActionCardComponents.createEmitter("galleryPhotoSize", GalleryPhotoSizeLambda(statistics, eventId))
            Flows.chain(ResolvePhotoSizeLambda(statistics, eventId, null), fetched).first()
        }
        val report = await {
            val fetched = ActionCardComponents.createEmitter("galleryReport", GalleryReportCoroutine2(statistics, eventId))
            Flows.chain(GalleryReportCoroutine(statistics, eventId, null), fetched).first()
        }

        assertEquals(GalleryPhotoSize(1, 1, 1), counts)
        assertEquals(GalleryReport(0, 1, 0, 0, 0, 0, 0), report)
        val realm = database.getComponent()
        val storedCounts = realm.query(GalleryPhotoSizeEntity::class, "eventID == \$0", eventId).find().single()
        assertEquals(Triple(1, 1, 1), Triple(storedCounts.published, storedCounts.pending, storedCounts.deleted))
        assertEquals(1, realm.query(GalleryReportEntity::class, "eventID == \$0", eventId).find().single().photoView)
    }
}
