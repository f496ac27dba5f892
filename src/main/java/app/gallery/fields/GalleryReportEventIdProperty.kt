/*
 * Exposes GalleryReportEntity.eventID as a mutable property reference that reads and writes the
 * String field on a cast receiver.
 */
package app.gallery.fields

import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GalleryReportEventIdProperty : MutablePropertyReference1Impl(GalleryReportEntity::class.java, "eventID", "getEventID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GalleryReportEntity).eventID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GalleryReportEntity).eventID = value as String
    }
}
