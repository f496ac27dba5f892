/*
 * Exposes GalleryPhotoSizeEntity.eventID as a mutable property reference that reads and writes the
 * String field on a receiver cast to that entity.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryPhotoSizeEventIdProperty : MutablePropertyReference1Impl(GalleryPhotoSizeEntity::class.java, "eventID", "getEventID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryPhotoSizeEntity).eventID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryPhotoSizeEntity).eventID = value as String
    }
}
