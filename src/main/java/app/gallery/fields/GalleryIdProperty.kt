/*
 * Reads and writes a GalleryEntity's id string by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryIdProperty {
    fun get(entity: GalleryEntity): String {
        return entity.id
    }
    fun set(entity: GalleryEntity, value: String) {
        entity.id = value
    }
}
