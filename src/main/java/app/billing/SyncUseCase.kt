/*
 * Pages through camera events for the mediator. fetchData loads older events, loadCached loads
 * newer ones, and handleResult syncs from a last-update time. Each call takes the first value of a
 * source flow, records any caught error in a local variable, and maps the outcome to an error or a
 * success. The init block installs a SyncUseCaseTimeStore bound to this instance, so the time
 * store is set as soon as the object exists.
 */
package app.billing

import app.camera.CameraEventController
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class SyncUseCase(
    val repository: PreferenceStore,
    val source: CameraEventController
) : app.mediator.UpdatableMediator() {

    init {
        timeStore = SyncUseCaseTimeStore(this)
    }

    override suspend fun fetchData(): app.mediator.PageState {
        var error: Throwable? = null
        val result = source.loadOlderEvents()
            .catch { error = it; emit(false) }
            .first()
        return error?.let { app.mediator.ErrorState(it) }
            ?: app.mediator.SuccessState(result as Boolean)
    }

    override suspend fun loadCached(): app.mediator.PageState {
        var error: Throwable? = null
        var result = source.loadNewerEvents()
            .catch { error = it; emit(false) }
            .first()
        // A rejected cached load falls back to a full refresh.
        if (error is IllegalArgumentException) {
            // Clearing the error lets a successful refresh report SuccessState.
            error = null
            result = source.refreshEvents()
                .catch { error = it; emit(false) }
                .first()
        }
        return error?.let { app.mediator.ErrorState(it) }
            ?: app.mediator.SuccessState(result as Boolean)
    }

    override suspend fun handleResult(time: Any): app.mediator.PageResult =
        updateSyncTime((time as Number).toLong())

    suspend fun updateSyncTime(
        lastUpdate: Long
    ): app.mediator.PageResult {
        var error: Throwable? = null
        val update = source.syncUpdate(lastUpdate)
            .catch { error = it }
            .firstOrNull()
        // An empty flow with no error still fails, with an "Unknown error" Throwable.
        return if (error != null || update == null)
            app.mediator.ErrorResult(error ?: Throwable("Unknown error"))
        else {
            val time = update.timeStamp
            // An unchanged timestamp means there is nothing further to page through.
            val endOfPage = if (lastUpdate != time) update.isEndOfPage else true
            app.mediator.SuccessResult(time, endOfPage)
        }
    }
}
