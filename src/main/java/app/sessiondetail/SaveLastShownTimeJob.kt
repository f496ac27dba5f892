/*
 * Suspend job that persists the captured Instant as the last-shown time in the view model's
 * preferences DataStore. Edit suspends until the write completes and passes any write failure up
 * to the caller.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.billing.SetLastShownTime
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import java.time.Instant

class SaveLastShownTimeJob(private val time: Instant, private val viewModel: MainPageViewModel) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(time: Instant, viewModel: MainPageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(time, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        println("Saving VM lastShownTime: $time")
        val manager = viewModel.preferencesManager
        println("Saving lastShownTime to DataStore: $time")
        // SetLastShownTime is the transform that edit runs on the current preferences; the scope
        // passed to invoke plays no part.
        manager.dataStore.get().edit(SetLastShownTime(time, null))
    }
}
