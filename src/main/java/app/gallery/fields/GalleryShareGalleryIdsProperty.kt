/*
 * Reads and writes a GalleryShareEntity's galleryIds RealmList; set replaces the whole list
 * reference, not its items.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryShareEntity
import io.realm.kotlin.types.RealmList

class GalleryShareGalleryIdsProperty {
    fun get(entity: GalleryShareEntity): RealmList<String> {
        return entity.galleryIds
    }
    fun set(entity: GalleryShareEntity, value: RealmList<String>) {
        entity.galleryIds = value
    }
}
