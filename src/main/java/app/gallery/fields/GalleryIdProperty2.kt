/*
 * Exposes GalleryEntity.id as a mutable property reference. Both get and set cast the receiver to
 * GalleryEntity, so any other receiver throws ClassCastException.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryIdProperty2 : MutablePropertyReference1Impl(GalleryEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryEntity).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryEntity).id = value as String
    }
}
