/*
 * Reads and writes the showGallery flag of a GalleryEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryShowGalleryProperty {
    fun get(entity: GalleryEntity): Boolean {
        return entity.showGallery
    }
    fun set(entity: GalleryEntity, value: Boolean) {
        entity.showGallery = value
    }
}
