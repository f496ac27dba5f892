/*
 * Reads and writes the thumb string of a GalleryUploadImageEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity

class GalleryUploadImageThumbProperty {
    fun get(entity: GalleryUploadImageEntity): String {
        return entity.thumb
    }
    fun set(entity: GalleryUploadImageEntity, value: String) {
        entity.thumb = value
    }
}
