package app.sync2

/** The stored galleries, under the name the gallery sync steps use: [app.gallery2.GalleryRepository]. */
typealias GalleryLoc = app.gallery2.GalleryRepository
