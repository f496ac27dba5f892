package com.torneto.quickfire.ui.screen.main_page.settings.profile

import app.profile.SyncFailureLogger
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The profile screen's refresh: the user sync (GET user into the local database,
 * [UserRepositoryImpl.loadAllData]); a failure is logged as the profile's sync failure
 * ([SyncFailureLogger] 0), as app.profile.ProfileSyncAction does.
 */
internal suspend fun UserRepositoryImpl.refresh() {
    loadAllData().catch { error -> with(SyncFailureLogger(0)) { createWithError(error) } }.collect()
}
