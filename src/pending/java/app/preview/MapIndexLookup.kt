package app.preview

import store.ImageIndexStore

/**
 * Looks up the index stored for [key] and passes it to the store.
 */
class MapIndexLookup(
    private val repository: ImageIndexStore,
    private val indexMap: Map<String, Int>,
    private val key: String
) {
    suspend fun run() {
        // A missing key or a null value skips removal.
        val index = indexMap[key] ?: return
        repository.removeAt(index)
    }
}
