/*
 * Reads and writes the createdAt Long of a GalleryShareEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity

class GalleryShareCreatedAtProperty {
    fun get(entity: GalleryShareEntity): Long {
        return entity.createdAt
    }
    fun set(entity: GalleryShareEntity, value: Long) {
        entity.createdAt = value
    }
}
