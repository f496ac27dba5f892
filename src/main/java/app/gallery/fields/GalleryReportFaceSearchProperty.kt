/*
 * Exposes GalleryReportEntity.faceSearch as a mutable property reference that reads and writes the
 * Int field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportFaceSearchProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "faceSearch", "getFaceSearch()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).faceSearch

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).faceSearch = (value as Number).toInt()
    }
}
