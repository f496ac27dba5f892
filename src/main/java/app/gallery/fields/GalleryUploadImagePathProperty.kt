/*
 * Reads and writes the path string of a GalleryUploadImageEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity

class GalleryUploadImagePathProperty {
    fun get(entity: GalleryUploadImageEntity): String {
        return entity.path
    }
    fun set(entity: GalleryUploadImageEntity, value: String) {
        entity.path = value
    }
}
