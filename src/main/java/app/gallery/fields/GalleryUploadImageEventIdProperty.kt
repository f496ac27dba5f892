/*
 * Reads and writes the eventId string of a GalleryUploadImageEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity

class GalleryUploadImageEventIdProperty {
    fun get(entity: GalleryUploadImageEntity): String {
        return entity.eventId
    }
    fun set(entity: GalleryUploadImageEntity, value: String) {
        entity.eventId = value
    }
}
