package app.shared

import app.camera.connect.Flows
import app.sync2.EventGalleryQuery
import app.sync2.FetchGalleryLambda
import app.sync2.FetchGalleryResult
import app.sync2.GalleryPageSync
import app.sync2.GalleryQuery
import app.sync2.LoadImagesInitAction
import app.sync2.LoadImagesOlderFlow
import app.sync2.LoadNewerImagesLambda
import app.sync2.SyncGalleryUpdateCall
import app.sync2.UpdatedState
import app.util2.ActionCardComponents
import kotlinx.coroutines.flow.Flow
import app.repo.EventDatabaseProvider
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI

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

    /** Stores the first page of session [eventId]'s gallery ("loadImagesInit"). */
    fun refreshGallery(eventId: String): Flow<Any?> {
        val user = os.m0_2(userDataSource.observe())
        return Flows.chain(FetchGalleryResult(this, null), Flows.chain(LoadImagesInitAction(this, eventId, null), user))
    }

    /**
     * Stores the photos newer than the newest one stored ("loadImagesNewer"); fails with
     * IllegalArgumentException while none is stored.
     */
    fun loadCachedGallery(eventId: String): Flow<Any?> {
        val newest = Flows.chain(EventGalleryQuery(this, eventId), os.m0_2(userDataSource.observe()))
        return Flows.chain(FetchGalleryLambda(this, null), Flows.chain(LoadNewerImagesLambda(this, eventId, null), newest))
    }

    /** Stores the page older than the oldest photo stored, or the first page ("loadImagesOlder"). */
    fun loadGallery(eventId: String): Flow<Any?> {
        val oldest = Flows.chain(GalleryQuery(this, eventId), os.m0_2(userDataSource.observe()))
        return Flows.chain(FetchGalleryResult(this, null), Flows.chain(LoadImagesOlderFlow(this, eventId, null), oldest))
    }

    /**
     * The photos changed since [timestamp] ("syncUpdateGallery"): the next update time and whether
     * paging is done.
     */
    fun syncUpdateGallery(eventId: String, timestamp: Long): Flow<UpdatedState> {
        val user = os.m0_2(userDataSource.observe())
        val updates = Flows.chain({ _: Any? -> ActionCardComponents.runAction("syncUpdateGallery", SyncGalleryUpdateCall(this, eventId, timestamp)) }, user)
        @Suppress("UNCHECKED_CAST")
        return Flows.chain(GalleryPageSync(this, timestamp), updates) as Flow<UpdatedState>
    }
}
