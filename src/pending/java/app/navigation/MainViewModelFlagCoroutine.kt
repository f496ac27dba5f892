/*
 * Suspending block that emits the constructor's isEnabled value into the view model's flagState
 * and never uses the scope it runs in.
 */
package app.navigation

import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MainViewModelFlagCoroutine(
    private val viewModel: MainViewModel,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flagState.emit(isEnabled)
    }
}
