/*
 * Exposes GalleryPhotoSizeEntity.deleted as a mutable property reference that reads and writes the
 * Int field on a receiver cast to that entity.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryPhotoSizeDeletedProperty : MutablePropertyReference1Impl(GalleryPhotoSizeEntity::class.java, "deleted", "getDeleted()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryPhotoSizeEntity).deleted

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryPhotoSizeEntity).deleted = (value as Number).toInt()
    }
}
