/*
 * Reads and writes the nullable thumbnail Content of a GalleryEntity; null passes straight
 * through.
 */
package app.gallery.fields

import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryThumbnailProperty {
    fun get(entity: GalleryEntity): Content? {
        return entity.thumbnail
    }
    fun set(entity: GalleryEntity, value: Content?) {
        entity.thumbnail = value
    }
}
