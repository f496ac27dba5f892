/*
 * Collects the global view model's action flow forever; Nothing means it returns only by throwing.
 */
package app.navigation

import app.ui.bridge.TaskDispatcher
import com.torneto.quickfire.GlobalViewModel

internal suspend fun collectGlobalViewModel(viewModel: GlobalViewModel): Nothing {
    viewModel.actionFlow.collect(TaskDispatcher(viewModel, 3))
}
