/*
 * Reads and writes a GalleryEntity's uid string by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryUidProperty {
    fun get(entity: GalleryEntity): String {
        return entity.uid
    }
    fun set(entity: GalleryEntity, value: String) {
        entity.uid = value
    }
}
