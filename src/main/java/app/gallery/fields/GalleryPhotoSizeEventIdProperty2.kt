/*
 * Exposes the same eventID accessor as GalleryPhotoSizeEventIdProperty, built with the same owner,
 * name, descriptor and flags 0.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryPhotoSizeEventIdProperty2 : MutablePropertyReference1Impl(GalleryPhotoSizeEntity::class.java, "eventID", "getEventID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryPhotoSizeEntity).eventID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryPhotoSizeEntity).eventID = value as String
    }
}
