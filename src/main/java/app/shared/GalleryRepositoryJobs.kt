package app.shared

import app.camera.connect.Flows
import app.sync2.DeleteImagesSync
import app.sync2.IndexedFlow
import app.sync2.ListSaver
import app.sync2.LocalPublishCoroutine
import app.sync2.LocalUnpublishSync
import app.sync2.PublishImagesLambda
import app.sync2.UnpublishImagesSync
import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlinx.coroutines.flow.Flow

// The gallery jobs of [GalleryRepository] that run the sync steps (publish, unpublish, delete):
// each calls the API once, for the signed-in user as stored when the job starts (so the job's
// flow ends, as its callers' completion steps expect), then updates the stored photos.

/**
 * Publishes the photos [imageIds] of session [eventId] ("publishImages": the gallery API's
 * show-gallery call with true), then marks the stored ones shown; emits true.
 */
fun GalleryRepository.publishImages(eventId: String, imageIds: List<*>): Flow<Any?> {
    val remote = Flows.chain(PublishImagesLambda(this, eventId, imageIds, null), userDataSource.userFlow())
    return Flows.chain(LocalPublishCoroutine(this, imageIds, null), remote)
}

/**
 * Unpublishes the photos [imageIds] of session [eventId] ("unPublishImages": show-gallery with
 * false), then marks the stored ones hidden; emits true.
 */
fun GalleryRepository.unpublishImages(eventId: String, imageIds: List<*>): Flow<Any?> {
    val remote = Flows.chain(UnpublishImagesSync(this, eventId, imageIds, null), userDataSource.userFlow())
    return Flows.chain(LocalUnpublishSync(this, imageIds, null), remote)
}

/** [publishImages], for photos the user accepts to publish before sharing them; emits true. */
fun GalleryRepository.acceptToPublish(eventId: String, imageIds: List<*>): IndexedFlow =
    IndexedFlow(publishImages(eventId, imageIds), 5)

/**
 * Deletes the photos [imageIds] of session [eventId] ("deleteImages": the gallery API's delete
 * call), then the stored ones; emits true.
 */
fun GalleryRepository.deleteImages(eventId: String, imageIds: List<*>): Flow<Any?> {
    val remote = Flows.chain(DeleteImagesSync(this, eventId, imageIds, null), userDataSource.userFlow())
    val deleteStored: suspend (Any?) -> Flow<Any?> = { page ->
        val stored = imageIds.mapNotNull { id ->
            repository.realm.query(GalleryEntity::class, "id == \$0", id).first().find()
        }
        ListSaver(this, stored)(page as String)
    }
    return Flows.chain(deleteStored, remote)
}
