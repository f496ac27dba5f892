package app.gallerystore

/** The stored galleries, under the name the session gallery query uses: [app.gallery2.GalleryRepository]. */
typealias GalleryLocalSource = app.gallery2.GalleryRepository
