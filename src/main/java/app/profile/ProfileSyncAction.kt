/*
 * Runs the repository's full data load in the caller's coroutine and sends any error from that
 * flow to the shared failure logger as variant 0.
 */
package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ProfileSyncAction(private val viewModel: ProfileViewModel) {

    /**
     * Flow errors are only logged under variant 0.
     */
    suspend fun CoroutineScope.syncProfile() {
        // collect() with no action only drives the flow, so this call suspends until loading
        // completes or the catch block returns.
        viewModel.repository.loadAllData()
            .catch { error -> with(SyncFailureLogger(0)) { createWithError(error) } }
            .collect()
    }
}
