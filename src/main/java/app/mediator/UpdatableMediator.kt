package app.mediator

import android.util.Log
import app.store.StoreOverride
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses supply loading, fetching and result handling; this class runs them as at most one
 * update at a time.
 */
abstract class UpdatableMediator : CoroutineScope {

    @JvmField val isUpdateRunning = AtomicBoolean(false)
    @JvmField val isRefreshing = AtomicBoolean(false)

    @JvmField val scope = SupervisorJob()

    @JvmField var lastStore: MediatorStore? = null

    /** Where the time of the last sync is kept: the store, [lastStore]; each subclass sets its own. */
    var timeStore: SyncTimeStore?
        get() = lastStore as SyncTimeStore?
        set(value) {
            lastStore = value
        }
    @JvmField var isClosed = false

    abstract suspend fun loadCached(): PageState
    abstract suspend fun fetchData(): PageState
    abstract suspend fun handleResult(result: Any): PageResult

    fun runUpdate(
        forceOverwrite: Boolean = false,
        isInitial: Boolean = false,
        storeOverride: StoreOverride? = null
    ) {
        // A call made while an update is running is dropped, not queued.
        if (!isUpdateRunning.get()) {

            isUpdateRunning.set(true)
            Log.d("Mediator", "update: isUpdateRunning set to true")

            val store = lastStore
                ?: run {
                    isUpdateRunning.set(false)
                    throw IllegalArgumentException("last updated store not initialize")
                }

            launch {
                try {
                    // The sync loop from the stored time, then the newer pages ([UpdateLambda]).
                    UpdateLambda(this@UpdatableMediator, store as SyncTimeStore, null, forceOverwrite, !isInitial)()
                } finally {
                    // Cleared even when a step throws, so later updates are not blocked.
                    isUpdateRunning.set(false)
                }
            }
        }
    }

    fun refresh() {
        // Does nothing after close or while a refresh is pending, and nothing runs if no store has
        // been set.
        if (!isRefreshing.get() && !isClosed) {
            isRefreshing.set(true)
            launch {
                val current = lastStore
                if (current != null) {
                    delay(500)
                    runUpdate(forceOverwrite = true)
                }
                isRefreshing.set(false)
            }
        }
    }

    /**
     * Loads the next older page ([fetchData], in [LoadMoreLambda]): nothing runs after the last page
     * ([isClosed]) or while a page is loading.
     */
    fun loadMore() {
        if (!isRefreshing.get() && !isClosed) {
            isRefreshing.set(true)
            launch { LoadMoreLambda(this@UpdatableMediator)() }
        }
    }

    suspend fun refreshAsync() {
        updateInternal(forceOverwrite = true, isInitial = false)
    }

    suspend fun updateInternal(forceOverwrite: Boolean, isInitial: Boolean) {
        // Wait for a running update to finish before starting a new one
        if (isUpdateRunning.get()) {
            // Polls every 250 ms, and runUpdate still drops this call if another update starts
            // after the loop ends.
            while (isUpdateRunning.get()) {
                delay(250)
            }
        }
        runUpdate(forceOverwrite = forceOverwrite, isInitial = isInitial)
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Main runs every step
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    companion object {
        /** [mediator]'s [refreshAsync], as the steps that name the class call it. */
        suspend fun refreshAsync(mediator: UpdatableMediator) = mediator.refreshAsync()

        /**
         * [runUpdate] as the main page's router calls it (its refresh of the session list): the
         * arguments whose bit is set in [mask] (1, 2, 4) take their defaults.
         */
        @JvmStatic
        @JvmName("refreshSessions\$default")
        fun refreshSessionsDefault(mediator: UpdatableMediator, forceOverwrite: Boolean, isInitial: Boolean, storeOverride: StoreOverride?, mask: Int) =
            mediator.runUpdate((mask and 1) == 0 && forceOverwrite, (mask and 2) == 0 && isInitial, if ((mask and 4) == 0) storeOverride else null)
    }
}
