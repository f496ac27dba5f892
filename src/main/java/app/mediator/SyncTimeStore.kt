package app.mediator

/** Where a mediator keeps the time of its last sync with the API: its store ([UpdatableMediator.lastStore]). */
interface SyncTimeStore : MediatorStore {
    suspend fun saveTime(time: Any)

    suspend fun loadTime(): Any

    /** [loadTime], as the update loop ([UpdateLambda]) reads the time to sync from. */
    suspend fun loadInitial(): Any = loadTime()

    /** [saveTime], as the update loop keeps the time it synced to. */
    suspend fun load(time: Any?) {
        if (time != null) saveTime(time)
    }
}
