/*
 * Reads and writes a GalleryEntity's updatedAt Long by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryUpdatedAtProperty {
    fun get(entity: GalleryEntity): Long {
        return entity.updatedAt
    }
    fun set(entity: GalleryEntity, value: Long) {
        entity.updatedAt = value
    }
}
