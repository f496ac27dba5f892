package mainpage

import app.event.EventUI

/** What the session search screen shows: whether a search runs, and the sessions found. */
data class SearchSessionUiState(val isLoading: Boolean, val sessions: List<EventUI>) {
    companion object {
        /** Before the first search: not searching, nothing found. */
        @JvmField
        val INITIAL = SearchSessionUiState(false, emptyList())
    }
}
