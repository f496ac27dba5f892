package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.mediator.UpdatableMediator
import repository.EventSyncer

class GalleryEventUpdater(
    private val model: SessionDetailViewModel,
) {
    /**
     * Logs the event id under the view-model tag, then refreshes through the model's eventSyncer.
     */
    suspend operator fun invoke(eventId: String) {
        UpdatableMediator.log(
            "gallery event request update eventID ",
            eventId,
            "SessionDetailViewModel",
        )
        EventSyncer.refreshAsync(model.eventSyncer)
    }
}
