/*
 * Collects the shared view model's event flow, handing each event to an ImagePickerCallback with
 * the navigation lambda; invoke suspends while the flow stays active.
 */
package app.branding2

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.CoroutineScope

internal class SharedViewModelCollector(
    private val viewModel: SharedViewModel,
    private val onNavigate: (String) -> Unit
): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(ImagePickerCallback(onNavigate, viewModel))
    }

}
