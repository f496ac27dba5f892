/*
 * Collects every event from the branding repository's event stream, handing it to a
 * SyncFailureLogger built with 3.
 */
package app.branding2

import app.camera.connect.Flows
import app.profile.SyncFailureLogger
import app.sync2.AppRepository
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import flows.CollectFlow

suspend fun CreateBrandingViewModel.createBrandingCoroutine() {
    // brandingRepository must be an AppRepository, or this cast throws ClassCastException.
    val events = (brandingRepository as AppRepository).observeEvents()
    Flows.collectAll(CollectFlow(events, SyncFailureLogger(3, null)))
}
