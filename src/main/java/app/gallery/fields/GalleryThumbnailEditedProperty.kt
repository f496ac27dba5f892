/*
 * Reads and writes the nullable thumbnailEdited Content of a GalleryEntity; null may be stored and
 * returned.
 */
package app.gallery.fields

import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.gallery.GalleryEntity

class GalleryThumbnailEditedProperty {
    fun get(entity: GalleryEntity): Content? {
        return entity.thumbnailEdited
    }
    fun set(entity: GalleryEntity, value: Content?) {
        entity.thumbnailEdited = value
    }
}
