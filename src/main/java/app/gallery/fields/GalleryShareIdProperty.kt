/*
 * Reads and writes the id string of a GalleryShareEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity

class GalleryShareIdProperty {
    fun get(entity: GalleryShareEntity): String {
        return entity.id
    }
    fun set(entity: GalleryShareEntity, value: String) {
        entity.id = value
    }
}
