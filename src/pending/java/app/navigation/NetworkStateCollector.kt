package app.navigation

import app.log.Logger2
import kotlin.coroutines.cancellation.CancellationException
import com.torneto.quickfire.MainViewModel

class NetworkStateCollector(
    private val mainViewModel: MainViewModel
) {
    /**
     * Collection suspends the caller; cancellation is rethrown, any other Exception ends it and is only logged.
     */
    suspend fun collect() {
        try {
            mainViewModel.networkMonitor.networkState.collect(NetworkStateLogger)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Logger2.log("Network state collection failed: ", error.message, "S3Upload Main")
        }
    }
}
