package app.shared

import app.repo.EventDatabaseProvider
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI
import app.sync2.IndexedFlow
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.services.Filter
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The repository of a session's gallery: the signed-in user from [userDataSource], the stored
 * galleries in [repository], and the gallery and media APIs. Its callers read the stored galleries
 * and the gallery API under several names; each alias below hands on to one of the two.
 */
class GalleryRepository(
    @JvmField val userDataSource: EventDatabaseProvider,
    @JvmField val repository: app.gallery2.GalleryRepository,
    @JvmField val api: IGalleryAPI,
    @JvmField val mediaApi: IMediaAPI,
) {
    /**
     * The stored photos of session [eventId], newest first, as GalleryUI lists, again after each
     * change; [filter] keeps the published (APPROVED) or the unpublished (PENDING) ones only.
     */
    fun observeSessionImages(eventId: String, filter: Filter): Flow<Any?> {
        val shown = when (filter) {
            Filter.APPROVED -> " AND showGallery == true"
            Filter.PENDING -> " AND showGallery == false"
            else -> ""
        }
        val stored = repository.realm.query(GalleryEntity::class, "eventId == \$0$shown", eventId)
            .sort("createdAt", Sort.DESCENDING).asFlow().map { it.list }
        return IndexedFlow(stored, 1)
    }

    /** Marks the stored photos [imageIds] shown in the gallery; emits Unit once written. */
    fun publish(imageIds: List<*>): IndexedFlow = IndexedFlow(updateShown(imageIds, true), 4)

    /** Marks the stored photos [imageIds] hidden from the gallery; emits Unit once written. */
    fun unpublish(imageIds: List<*>): IndexedFlow = IndexedFlow(updateShown(imageIds, false), 4)

    private fun updateShown(imageIds: List<*>, shown: Boolean): Flow<Unit> = flow {
        repository.realm.write {
            imageIds.forEach { id -> query(GalleryEntity::class, "id == \$0", id).first().find()?.showGallery = shown }
        }
        emit(Unit)
    }

    /** [repository]. */
    val localSource get() = repository

    /** [repository]. */
    val localStore get() = repository

    /** [repository]. */
    val impl get() = repository

    /** [repository]. */
    val galleryStore get() = repository

    /** [repository]. */
    val galleryRepo get() = repository

    /** [repository]. */
    val galleryDao get() = repository

    /** [api]. */
    val galleryApi get() = api
}
