/*
 * Logs a start marker, suspends on the view model's action channel until resolveInitialState
 * returns, then logs completion; a throw skips the completion log.
 */
package app.navigation

import android.util.Log
import com.torneto.quickfire.MainViewModel

internal suspend fun checkChecklistCollector(viewModel: MainViewModel) {
    Log.d("ChecklistHelperNav", "checkChecklist started")
    viewModel.actionChannel.resolveInitialState()
    Log.d("ChecklistHelperNav", "checkChecklist completed")
}
