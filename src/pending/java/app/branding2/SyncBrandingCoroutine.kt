/*
 * Loads all user data through the session and collects the resulting flow with a SyncFailureLogger
 * built with 2.
 */
package app.branding2

import app.camera.connect.Flows
import app.profile.SyncFailureLogger
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import flows.CollectFlow

suspend fun BrandingViewModel.syncBrandingCoroutine() {
    val events = (userSession as UserRepositoryImpl).loadAllData()
    Flows.collectAll(CollectFlow(events, SyncFailureLogger(2, null)))
}
