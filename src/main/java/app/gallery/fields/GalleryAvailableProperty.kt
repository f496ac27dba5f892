/*
 * Reads and writes the available flag of a GalleryEntity by direct field access.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryAvailableProperty {
    fun get(entity: GalleryEntity): Boolean {
        return entity.available
    }
    fun set(entity: GalleryEntity, value: Boolean) {
        entity.available = value
    }
}
