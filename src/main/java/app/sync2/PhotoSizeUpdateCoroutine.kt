/*
 * Records photo counts for one event: it copies the response's published, pending and deleted
 * counts into a new entity tagged with the event id, writes it to the photo-size Realm, and then
 * emits the same three counts as a GalleryPhotoSize.
 */
package app.sync2

import app.hashing.HashUtils

import app.gallery.GalleryPhotoSize
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

class PhotoSizeUpdateCoroutine(
    private val response: GalleryPhotoSizeRes,
    private val repository: GalleryPhotoSizeRepository,
    private val eventId: String,
) : suspend (FlowCollector<GalleryPhotoSize>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GalleryPhotoSize>) {
        val entity = GalleryPhotoSizeEntity()
        entity.published = response.published
        entity.pending = response.pending
        entity.deleted = response.deleted
        entity.eventID = eventId
        HashUtils.log("updatePhotoSize: ", entity.eventID, "GalleryPhotoSizeService")
        repository.photoSizeStore.realm.write {
            // UpdatePolicy.ALL replaces a stored object with the same primary key rather than
            // rejecting the duplicate.
            copyToRealm(entity, UpdatePolicy.ALL)
        }
        // Read back from the entity, so the emitted counts match what was written.
        collector.emit(GalleryPhotoSize(entity.published, entity.pending, entity.deleted))
    }
}
