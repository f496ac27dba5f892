package app.navigation

import app.log.Logger2
import com.torneto.quickfire.MainViewModel

class NetworkStateCollector(
    private val mainViewModel: MainViewModel
) {
    /**
     * Collection suspends the caller; any Exception ends it and is only logged, never rethrown.
     */
    suspend fun collect() {
        try {
            mainViewModel.networkMonitor.networkState.collect(NetworkStateLogger)
        } catch (error: Exception) {
            Logger2.log("Network state collection failed: ", error.message, "S3Upload Main")
        }
    }
}
