/*
 * Reads and writes the updatedAt Long of a GalleryShareEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity

class GalleryShareUpdatedAtProperty {
    fun get(entity: GalleryShareEntity): Long {
        return entity.updatedAt
    }
    fun set(entity: GalleryShareEntity, value: Long) {
        entity.updatedAt = value
    }
}
