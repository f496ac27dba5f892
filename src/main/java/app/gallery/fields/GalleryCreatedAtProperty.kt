/*
 * Reads and writes a GalleryEntity's createdAt Long by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryCreatedAtProperty {
    fun get(entity: GalleryEntity): Long {
        return entity.createdAt
    }
    fun set(entity: GalleryEntity, value: Long) {
        entity.createdAt = value
    }
}
