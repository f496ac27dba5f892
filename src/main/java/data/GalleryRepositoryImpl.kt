package data

/** The preview view model's name for the gallery repository ([app.shared.GalleryRepository]). */
typealias GalleryRepositoryImpl = app.shared.GalleryRepository
