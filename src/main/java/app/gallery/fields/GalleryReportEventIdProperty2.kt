/*
 * Exposes the same eventID accessor as GalleryReportEventIdProperty, with identical owner, name,
 * descriptor and flags 0.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportEventIdProperty2 : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "eventID", "getEventID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).eventID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).eventID = value as String
    }
}
