package app

import state.Status

/** The global view model's screen state: its [status]. */
data class GlobalUiState(val status: Status)
