package app.profile

import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ProfileSyncAction(private val viewModel: ProfileViewModel) {

    /**
     * A failing cast throws here, outside catch; flow errors are only logged under variant 0.
     */
    suspend fun CoroutineScope.syncProfile() {
        (viewModel.repository as UserRepositoryImpl).loadAllData()
            .catch { error -> with(SyncFailureLogger(0)) { createWithError(error) } }
            .collect()
    }
}
