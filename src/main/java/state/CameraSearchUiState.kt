package state

import app.event.EventUI

/** What the camera's session search shows: whether a search runs, and the sessions found. */
data class CameraSearchUiState(val isSearching: Boolean, val sessions: List<EventUI>) {
    companion object {
        /** Before the first search, and after a failure: not searching, nothing found. */
        @JvmField
        val Initial = CameraSearchUiState(false, emptyList())
    }
}
