/*
 * Exposes GalleryUploadImageEntity.createdAt as a mutable property reference that reads and writes
 * the Long field, whose descriptor ends in J.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryUploadImageCreatedAtProperty : MutablePropertyReference1Impl(GalleryUploadImageEntity::class.java, "createdAt", "getCreatedAt()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryUploadImageEntity).createdAt

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryUploadImageEntity).createdAt = (value as Number).toLong()
    }
}
