package app.sync2

/** The gallery sync use case's name for the gallery repository whose paging steps it runs. */
typealias CoroutineSuspendable = app.shared.GalleryRepository
