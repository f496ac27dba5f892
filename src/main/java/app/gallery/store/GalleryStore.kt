package app.gallery.store

/** The stored galleries, under the name the gallery page save uses: [app.gallery2.GalleryRepository]. */
typealias GalleryStore = app.gallery2.GalleryRepository
