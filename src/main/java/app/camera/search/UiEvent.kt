package app.camera.search

/** What the camera's session search screen sends its view model ([handleUiEvent]). */
sealed interface UiEvent {
    /** The search text changed to [query]. */
    data class Search(val query: String) : UiEvent

    /** The session [eventId] was picked for the camera. */
    data class SelectSession(val eventId: String) : UiEvent
}
