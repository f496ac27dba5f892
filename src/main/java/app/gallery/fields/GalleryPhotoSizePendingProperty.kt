/*
 * Exposes GalleryPhotoSizeEntity.pending as a mutable property reference that reads and writes the
 * Int field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryPhotoSizePendingProperty : MutablePropertyReference1Impl(GalleryPhotoSizeEntity::class.java, "pending", "getPending()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryPhotoSizeEntity).pending

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryPhotoSizeEntity).pending = (value as Number).toInt()
    }
}
