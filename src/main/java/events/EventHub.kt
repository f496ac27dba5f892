package events

import app.printer.CentrifugeManager
import kotlinx.coroutines.flow.Flow

/**
 * The live gallery updates of the app's real-time connection ([CentrifugeManager]): [events] are
 * the ids of the sessions whose gallery changed on the server (channel `socket_gallery_<id>`).
 */
class EventHub private constructor(private val manager: CentrifugeManager) {
    @Suppress("UNCHECKED_CAST")
    val events: Flow<String>
        get() = manager.outgoingFlow as Flow<String>

    companion object {
        /** The hub of the app's one connection manager. */
        @JvmStatic
        fun getInstance(): EventHub = EventHub(CentrifugeManager.getInstance())
    }
}
