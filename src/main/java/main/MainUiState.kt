package main

import androidx.datastore.preferences.core.Preferences

/**
 * The main screen's combined state, as MainViewModel.uiState publishes it: its process and content
 * states, the grid's column count, the stored preferences, the membership, the storage-warning
 * threshold the user last dismissed and whether the first session has been created.
 */
data class MainUiState(
    val processState: ProcessState,
    val contentState: ContentState,
    val columns: Int,
    val preferences: Preferences?,
    val membership: Any?,
    val dismissedThreshold: Int,
    val firstTimeCreation: Boolean,
)
