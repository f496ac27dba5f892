package app.sessiondetail

import androidx.datastore.preferences.core.edit
import app.billing.SetLastShownTime
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import java.time.Instant

class SaveLastShownTimeJob(private val time: Instant, private val viewModel: MainPageViewModel) {
    suspend fun run() {
        println("Saving VM lastShownTime: $time")
        val manager = viewModel.preferencesManager
        println("Saving lastShownTime to DataStore: $time")
        // Suspends until DataStore has atomically applied SetLastShownTime and persisted the
        // Instant.
        manager.dataStore.get().edit(SetLastShownTime(time, null))
    }
}
