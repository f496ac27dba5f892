/*
 * Reads and writes the integer state of a GalleryUploadImageEntity, with no range check on set.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity

class GalleryUploadImageStateProperty {
    fun get(entity: GalleryUploadImageEntity): Int {
        return entity.state
    }
    fun set(entity: GalleryUploadImageEntity, value: Int) {
        entity.state = value
    }
}
