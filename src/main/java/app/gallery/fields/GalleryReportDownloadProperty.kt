/*
 * Exposes GalleryReportEntity.download as a mutable property reference that reads and writes the
 * Int field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportDownloadProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "download", "getDownload()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).download

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).download = (value as Number).toInt()
    }
}
