package app.sync2

import com.torneto.service.api.IEventAPI
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionSyncTest : DataLayerTest() {

    /**
     * Sessions changed on the server since the newest stored update time (GET
     * event/updated-at), here through the API as from another device, are stored: a renamed one
     * shows its new name and a deleted one leaves the list.
     */
    @Test
    fun sessionsChangedOnTheServerAreSyncedByUpdateTime() {
        signUp()
        val sessions = eventRepository()
        await {
            sessions.createEvent("Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
            sessions.refreshEvents().first()
        }
        val stored = await { sessions.observeAvailableEvents().first { it.size == 2 } }.map { it.event }
        val since = stored.maxOf { it.updatedAt }
        val wedding = stored.single { it.name == "Wedding" }.id
        val graduation = stored.single { it.name == "Graduation" }.id
        val api = IEventAPI(ApiClientFactory.createClient())

        await {
            api.updateEvent(wedding, "Wedding reception", "Ana & Ben")
            api.deleteEvent(graduation)
        }
        val update = await { sessions.syncUpdate(since).first() }

        val listed = await { sessions.observeAvailableEvents().first { it.size == 1 } }
        assertEquals(listOf("Wedding reception"), listed.map { it.event.name })
        assertTrue(update.timeStamp > since)
    }
}
