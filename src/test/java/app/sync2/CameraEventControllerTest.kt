package app.sync2

import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraEventControllerTest : DataLayerTest() {

    /**
     * Job 19: sessions created with the API (POST event) reach the local database through the
     * first page (GET event, type init) and the newer page (type newer), and the repository lists
     * them with their settings.
     */
    @Test
    fun createdSessionsArePagedIntoTheLocalList() {
        signUp()
        val sessions = eventRepository()

        await {
            sessions.createEvent("Wedding", "Ana & Ben").first()
            sessions.refreshEvents().first()
            sessions.createEvent("Graduation", "Class of 2026").first()
            sessions.loadNewerEvents().first()
        }

        val listed = await { sessions.observeAvailableEvents().first { it.size == 2 } }
        assertEquals(
            setOf("Wedding" to "Ana & Ben", "Graduation" to "Class of 2026"),
            listed.map { it.event.name to it.event.clientName }.toSet(),
        )
    }
}
