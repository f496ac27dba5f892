package app.gallery

/** The stored galleries, under the name the gallery page steps use: [app.gallery2.GalleryRepository]. */
typealias GalleryStore = app.gallery2.GalleryRepository
