/*
 * Reads and writes the id string of a GalleryUploadImageEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity

class GalleryUploadImageIdProperty {
    fun get(entity: GalleryUploadImageEntity): String {
        return entity.id
    }
    fun set(entity: GalleryUploadImageEntity, value: String) {
        entity.id = value
    }
}
