/*
 * Turns a gallery report response into a stored entity for one event and emits the same figures as
 * a GalleryReport. The seven counters are copied from the response into a new entity tagged with
 * the event id. The entity is then written to the database, and a report built from the entity's
 * fields is sent to the collector once.
 */
package app.sync2

import android.util.Log
import io.realm.kotlin.UpdatePolicy
import app.gallery.GalleryReport
import com.torneto.service.api.response.GalleryReportRes
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.FlowCollector

class GalleryReportSave constructor(
    private val response: GalleryReportRes,
    private val repository: GalleryHolder,
    private val eventId: String,
) : suspend (FlowCollector<GalleryReport>) -> Unit {
    override suspend fun invoke(
        scope: FlowCollector<GalleryReport>,
    ) {
        val galleryReportEntity = GalleryReportEntity()
        galleryReportEntity.galleryVisit = response.galleryVisit
        galleryReportEntity.photoView = response.photoView
        galleryReportEntity.download = response.download
        galleryReportEntity.photoDownload = response.photoDownload
        galleryReportEntity.profileView = response.profileView
        galleryReportEntity.faceSearch = response.faceSearch
        galleryReportEntity.feedback = response.feedback
        galleryReportEntity.eventID = eventId

        Log.d("GalleryPhotoSizeService", "updatePhotoSize: ${galleryReportEntity.eventID}")


        // With UpdatePolicy.ALL, an already stored object with the same primary key is overwritten
        // instead of raising an error.
        repository.providerFactory.getDatabase().write { copyToRealm(galleryReportEntity, UpdatePolicy.ALL) }

        val report = GalleryReport(
            galleryReportEntity.galleryVisit,
            galleryReportEntity.photoView,
            galleryReportEntity.download,
            galleryReportEntity.photoDownload,
            galleryReportEntity.profileView,
            galleryReportEntity.faceSearch,
            galleryReportEntity.feedback
        )
        scope.emit(report)
    }
}
