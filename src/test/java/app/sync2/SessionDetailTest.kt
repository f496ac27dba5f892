package app.sync2

import com.torneto.service.api.IEventAPI
import com.torneto.service.local.entity.event.EventSettingEntity
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDetailTest : SessionGalleryTest() {

    /**
     * Opening a session loads it by id (GET event/single) into the local database, where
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
}
