package app.shared

import app.camera.connect.Flows
import app.sync2.EventGalleryQuery
import app.sync2.FetchGalleryLambda
import app.sync2.FetchGalleryResult
import app.sync2.GalleryPageSync
import app.sync2.GalleryQuery
import app.sync2.GallerySyncEmitter
import app.sync2.LoadImagesInitAction
import app.sync2.LoadImagesOlderFlow
import app.sync2.LoadNewerImagesLambda
import app.sync2.SyncGalleryUpdateCall
import app.sync2.SyncImagesCoroutine
import app.sync2.UpdatedState
import app.util2.ActionCardComponents
import kotlinx.coroutines.flow.Flow

/*
 * The gallery pages of a session, each started from the signed-in user: the API calls of the
 * gallery page steps, stored in the local database.
 */

/** Stores the first page of session [eventId]'s gallery ("loadImagesInit"). */
fun GalleryRepository.refreshGallery(eventId: String): Flow<Any?> {
    val user = os.m0_2(userDataSource.observe())
    return Flows.chain(FetchGalleryResult(this, null), Flows.chain(LoadImagesInitAction(this, eventId, null), user))
}

/**
 * Stores the photos newer than the newest one stored ("loadImagesNewer"); fails with
 * IllegalArgumentException while none is stored.
 */
fun GalleryRepository.loadCachedGallery(eventId: String): Flow<Any?> {
    val newest = Flows.chain(EventGalleryQuery(this, eventId), os.m0_2(userDataSource.observe()))
    return Flows.chain(FetchGalleryLambda(this, null), Flows.chain(LoadNewerImagesLambda(this, eventId, null), newest))
}

/** Stores the page older than the oldest photo stored, or the first page ("loadImagesOlder"). */
fun GalleryRepository.loadGallery(eventId: String): Flow<Any?> {
    val oldest = Flows.chain(GalleryQuery(this, eventId), os.m0_2(userDataSource.observe()))
    return Flows.chain(FetchGalleryResult(this, null), Flows.chain(LoadImagesOlderFlow(this, eventId, null), oldest))
}

/**
 * The photos changed since [timestamp] ("syncUpdateGallery"): the next update time and whether
 * paging is done.
 */
@Suppress("UNCHECKED_CAST")
fun GalleryRepository.syncUpdateGallery(eventId: String, timestamp: Long): Flow<UpdatedState> {
    val user = os.m0_2(userDataSource.observe())
    // The step is a suspend (Any?) -> Flow value: the chaining invokes it as a suspend function.
    val fetch: suspend (Any?) -> Flow<Any?> = { ActionCardComponents.runAction("syncUpdateGallery", SyncGalleryUpdateCall(this, eventId, timestamp)) }
    val updates = Flows.chain(fetch, user)
    return Flows.chain(GalleryPageSync(this, timestamp), updates) as Flow<UpdatedState>
}

/**
 * Syncs the stored photos [imageIds] with the API ("syncImages": GET event/gallery/ids): the
 * available ones are written, the ones deleted on the server removed; emits Unit.
 */
fun GalleryRepository.syncImages(imageIds: List<String>): Flow<Any?> {
    val fetched = Flows.chain(SyncImagesCoroutine(this, imageIds, null), os.m0_2(userDataSource.observe()))
    return Flows.chain(GallerySyncEmitter(this, null), fetched)
}
