/*
 * Reads and writes the nullable downloadEdited Content of a GalleryEntity; null may be stored and
 * returned.
 */
package app.gallery.fields

import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryDownloadEditedProperty {
    fun get(entity: GalleryEntity): Content? {
        return entity.downloadEdited
    }
    fun set(entity: GalleryEntity, value: Content?) {
        entity.downloadEdited = value
    }
}
