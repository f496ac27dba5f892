/*
 * Exposes GalleryReportEntity.galleryVisit as a mutable property reference that reads and writes
 * the Int field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportGalleryVisitProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "galleryVisit", "getGalleryVisit()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).galleryVisit

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).galleryVisit = (value as Number).toInt()
    }
}
