/*
 * Exposes GalleryReportEntity.photoDownload as a mutable property reference that reads and writes
 * the Int field on a receiver cast to that entity.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportPhotoDownloadProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "photoDownload", "getPhotoDownload()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).photoDownload

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).photoDownload = (value as Number).toInt()
    }
}
