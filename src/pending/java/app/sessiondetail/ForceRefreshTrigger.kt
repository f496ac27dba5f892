package app.sessiondetail

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

class ForceRefreshTrigger(
    private val model: SessionDetailViewModel,
) {
    suspend operator fun invoke() {
        Log.d("SessionDetailViewModel", "TRIGGER FORCE VM")
        // Signals uploadEvents first, then calls updateInternal with both flags set to true.
        model.uploadEvents.h(Unit)
        model.eventSyncer.updateInternal(true, true)
    }
}
