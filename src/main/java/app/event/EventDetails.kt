package app.event

/** A session with its setting, count and public data ([EventUI]). */
typealias EventDetails = EventUI
