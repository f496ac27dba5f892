/*
 * Reads and writes a GalleryEntity's eventId string by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryEventIdProperty {
    fun get(entity: GalleryEntity): String {
        return entity.eventId
    }
    fun set(entity: GalleryEntity, value: String) {
        entity.eventId = value
    }
}
