/*
 * Exposes GalleryReportEntity.photoView as a mutable property reference that reads and writes the
 * Int field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportPhotoViewProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "photoView", "getPhotoView()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).photoView

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).photoView = (value as Number).toInt()
    }
}
