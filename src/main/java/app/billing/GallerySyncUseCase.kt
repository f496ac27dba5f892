/*
 * Drives paging for one event's gallery. Each mediator hook checks that eventId is set, reads the
 * first value from an eventSource flow, and maps it to a page state or result. Errors are caught
 * inside the flow and stored in a local variable, then returned as ErrorState or ErrorResult
 * rather than thrown. eventId must be assigned before any hook runs, because a blank id makes
 * every call return an error.
 */
package app.billing

import app.shared.loadCachedGallery
import app.shared.loadGallery
import app.shared.refreshGallery
import app.shared.syncUpdateGallery
import app.sync2.CoroutineSuspendable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class GallerySyncUseCase(
    val repository: PreferenceStore,
    val eventSource: CoroutineSuspendable
) : app.mediator.UpdatableMediator() {

    var eventId = ""

    override suspend fun fetchData(): app.mediator.PageState {
        return if (eventId.isBlank())
            app.mediator.ErrorState(Throwable("EventID must not be blank"))
        else {
            var error: Throwable? = null
            // catch emits false so that first() still gets a value; a stored error then takes
            // priority over that false.
            val result = eventSource.loadGallery(eventId)
                .catch { error = it; emit(false) }
                .first()
            error?.let { app.mediator.ErrorState(it) }
                ?: app.mediator.SuccessState(result as Boolean)
        }
    }

    override suspend fun loadCached(): app.mediator.PageState {
        var error: Throwable? = null
        return if (eventId.isBlank())
            app.mediator.ErrorState(Throwable("EventID must not be blank"))
        else {
            var result = eventSource.loadCachedGallery(eventId)
                .catch { error = it; emit(false) }
                .first()
            // A rejected cached load falls back to a full refresh.
            if (error is IllegalArgumentException) {
                error = null
                // Clearing the error first lets a successful refresh return SuccessState.
                result = eventSource.refreshGallery(eventId)
                    .catch { error = it; emit(false) }
                    .first()
            }
            error?.let { app.mediator.ErrorState(it) }
                ?: app.mediator.SuccessState(result as Boolean)
        }
    }

    /**
     * time comes from the mediator's time store and must be a Number, or the cast throws.
     */
    override suspend fun handleResult(time: Any): app.mediator.PageResult =
        syncGalleryUpdate((time as Number).toLong())

    suspend fun syncGalleryUpdate(timestamp: Long): app.mediator.PageResult =
        if (eventId.isBlank())
            app.mediator.ErrorResult(Throwable("EventID must not be blank"))
        else {
            var error: Throwable? = null
            val update = eventSource.syncUpdateGallery(eventId, timestamp)
                .catch { error = it }
                .firstOrNull()
            if (error != null || update == null)
                app.mediator.ErrorResult(error ?: Throwable("Unknown error"))
            else {
                val time = update.timeStamp
                // An unchanged timestamp means there is nothing further to page through.
                val endOfPage = if (timestamp != time) update.isEndOfPage else true
                app.mediator.SuccessResult(time, endOfPage)
            }
        }
}
