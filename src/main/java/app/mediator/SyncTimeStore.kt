package app.mediator

/** Where a mediator keeps the time of its last sync with the API. */
interface SyncTimeStore {
    suspend fun saveTime(time: Any)

    suspend fun loadTime(): Any
}
