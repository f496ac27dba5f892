/*
 * Reads and writes the id of a GalleryShareEntity, the same field GalleryShareIdProperty uses.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity

class GalleryShareIdAltProperty {
    fun get(entity: GalleryShareEntity): String {
        return entity.id
    }
    fun set(entity: GalleryShareEntity, value: String) {
        entity.id = value
    }
}
