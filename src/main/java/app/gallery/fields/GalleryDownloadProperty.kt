/*
 * Reads and writes the nullable download Content of a GalleryEntity; null passes straight through.
 */
package app.gallery.fields

import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryDownloadProperty {
    fun get(entity: GalleryEntity): Content? {
        return entity.download
    }
    fun set(entity: GalleryEntity, value: Content?) {
        entity.download = value
    }
}
