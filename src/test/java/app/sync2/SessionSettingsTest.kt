package app.sync2

import app.camera.CameraEventController
import app.camera.connect.Flows
import app.repo.EventDatabaseProvider
import com.torneto.service.api.IBrandingAPI
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.Resolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.WebSize
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionSettingsTest : DataLayerTest() {

    /**
     * The basic-information step sends the new name and client (PUT event), then
     * downloads the session (GET event/single); the stored session has them.
     */
    @Test
    fun basicInformationIsSentAndStored() {
        signUp()
        val sessions = eventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String

        await {
            val updated = Flows.chain(UpdateEventAction2(sessions, id, "Beach Wedding", "Ana & Bea", null), user(sessions))
            Flows.chain(GetStringAction(sessions, id, null), updated).first()
        }

        val stored = stored<EventEntity>(id)
        assertEquals("Beach Wedding" to "Ana & Bea", stored.name to stored.clientName)
    }

    /**
     * The default-status step sends "publish new photos" (PUT event/status), then
     * downloads the session; its stored settings have auto-publish on.
     */
    @Test
    fun defaultStatusIsSentAndStored() {
        signUp()
        val sessions = eventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        await { sessions.fetchEvent(id).first() }
        assertFalse(stored<EventSettingEntity>(id).autoPublish)

        await {
            val updated = Flows.chain(UpdateDefaultStatusAction(sessions, id, true, null), user(sessions))
            Flows.chain(StringLookupAction(sessions, id, null), updated).first()
        }

        assertTrue(stored<EventSettingEntity>(id).autoPublish)
    }

    /**
     * The privacy step sets a gallery password (PUT event/gallery-password); the session's
     * next download stores it in its public record.
     */
    @Test
    fun galleryPasswordIsSentAndStored() {
        signUp()
        val sessions = eventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String

        await {
            val updated = Flows.chain(PasswordGalleryLambda(sessions, id, "open-sesame", null), user(sessions))
            Flows.chain(HideStatusLogLambda(null), updated).first()
        }
        await { sessions.fetchEvent(id).first() }

        assertEquals("open-sesame", stored<EventPublicEntity>(id).password)
    }

    /**
     * The session-settings update (PUT event-settings/basic) sends the photo sizes
     * (small uploads, no high resolution, mini web size) with the gallery hidden; the session's
     * next download stores them.
     */
    @Test
    fun photoSizesAndHiddenGalleryAreSentAndStored() {
        signUp()
        val sessions = eventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        val upload = UploadResolution().apply { small = Resolution().apply { selected = true } }
        val download = DownloadResolution().apply {
            highRes = HighRes().apply { enabled = false }
            webSize = WebSize().apply {
                enabled = true
                mini = Resolution().apply { selected = true }
            }
        }

        await { sessions.updateEventSettings(id, true, true, false, true, upload, download).first() }
        await { sessions.fetchEvent(id).first() }

        val setting = stored<EventSettingEntity>(id)
        assertTrue(setting.hiddenGallery)
        assertTrue(setting.uploadResolution!!.small!!.selected)
        assertFalse(setting.uploadResolution!!.original!!.selected)
        assertFalse(setting.downloadResolution!!.highRes!!.enabled)
        assertTrue(setting.downloadResolution!!.webSize!!.mini!!.selected)
    }

    /**
     * The album-branding step shows a branding profile on the session's gallery without
     * the app's own branding (PUT event-settings/branding); the session's next download stores it.
     */
    @Test
    fun albumBrandingIsSentAndStored() {
        signUp()
        val sessions = eventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        val profile = await {
            IBrandingAPI(ApiClientFactory.createClient()).createBranding("Studio North", null, null, null, null, null).data!!
        }

        await { brandingRepository().updateBrandingAlbum(id, profile, true, false).first() }
        await { sessions.fetchEvent(id).first() }

        val branding = stored<EventSettingEntity>(id).branding!!
        assertEquals("Studio North", branding.profile!!.name)
        assertTrue(branding.showProfile)
        assertFalse(branding.showTornetoBranding)
    }

    /** The signed-in user's stream that the session steps start from, as the settings screens take it. */
    private fun user(sessions: CameraEventController) = os.m0_2((sessions.first as EventDatabaseProvider).observe())

    /** The stored entity of type [T] with [id]. */
    private inline fun <reified T : RealmObject> stored(id: String): T =
        database.getComponent().query(T::class, "id == \$0", id).find().single()
}
