/*
 * Reads and writes the eventId string of a GalleryShareEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity

class GalleryShareEventIdProperty {
    fun get(entity: GalleryShareEntity): String {
        return entity.eventId
    }
    fun set(entity: GalleryShareEntity, value: String) {
        entity.eventId = value
    }
}
