/*
 * Logs the gallery update request with its event id, then asks the event syncer for an async
 * refresh that is not given the id.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.utils.AppUtils

class GalleryEventUpdater(
    private val model: SessionDetailViewModel,
) {
    suspend operator fun invoke(eventId: String) {
        AppUtils.debugLog(
            "gallery event request update eventID ",
            eventId,
            "SessionDetailViewModel",
        )
        model.eventSyncer.refreshAsync()
    }
}
