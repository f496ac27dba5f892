/*
 * Suspend job that writes the captured dismissed threshold into the view model's preferences
 * DataStore, logging before the write. DataStore's edit suspends until the change is persisted and
 * throws if the write fails.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.billing.SetDismissedThreshold
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel

class SaveDismissedThresholdJob(private val threshold: Int, private val viewModel: MainPageViewModel) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(threshold: Int, viewModel: MainPageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(threshold, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        println("Saving VM dismissedThreshold: $threshold")
        val manager = viewModel.preferencesManager
        println("Saving dismissedThreshold to DataStore: $threshold")
        // SetDismissedThreshold is the edit transform applied to the stored preferences; dataStore
        // is fetched through get() on every run.
        manager.dataStore.get().edit(SetDismissedThreshold(threshold, null))
    }
}
