package app.camera.search

/** Tells the camera's session search screen to go to the camera with session [eventId]. */
data class NavigateEffect(val eventId: String)
