/*
 * Exposes GalleryUploadImageEntity.id as a mutable property reference that reads and writes the
 * String field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryUploadImageIdProperty2 : MutablePropertyReference1Impl(GalleryUploadImageEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryUploadImageEntity).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryUploadImageEntity).id = value as String
    }
}
