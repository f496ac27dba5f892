/*
 * Looks up one event by the view model's current search query and emits it to the collector, or
 * throws instead of emitting.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.camera.CameraEventController
import app.event.EventUI

class EventLookup(
    private val model: SessionDetailViewModel,
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<EventUI>) {
        // The cast throws if the query value is null or not a String.
        val eventCode = model.searchQuery.value as String
        if (`is`.q_2.Y0(eventCode)) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val eventFlow = (model.settingsStore as CameraEventController).observeEvent(eventCode)
        val event = d9.q_2.u(eventFlow)
        if (event != null) {
            collector.emit(event)
        } else {
            // A null result from the controller's flow becomes this exception.
            throw IllegalStateException("Event not found")
        }
    }
}
