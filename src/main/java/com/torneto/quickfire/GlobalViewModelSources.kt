package com.torneto.quickfire

import android.util.Log
import app.GlobalEvent
import data.DataManager
import data.StorageManager
import kotlinx.coroutines.flow.MutableStateFlow

/** The storage state flag of [StorageManager] (storageStateView), as the global view model reads it. */
internal val StorageManager.state: MutableStateFlow<*>
    get() = storageStateView

/** The free bytes for new files on the data partition (freeSpaceFlow), as the global view model reads them. */
internal val StorageManager.files: MutableStateFlow<*>
    get() = freeSpaceFlow

/**
 * Handles an event the global view model received. No event kind of this version is left in the
 * tree, so it is only logged.
 */
internal fun DataManager.handle(event: GlobalEvent) {
    Log.d("GlobalViewModel", "event $event")
}
