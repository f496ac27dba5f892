/*
 * Collects the view model's event stream and forwards each image Uri to onResult, ignoring all
 * other events; it suspends as long as the stream stays open.
 */
package app.branding2

import android.net.Uri
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

private suspend fun CollectSharedStateCoroutine(
    viewModel: SharedViewModel,
    onResult: (Uri) -> Unit
) {
    viewModel.events.collect { event ->
        when (event) {
            is UiEvent.Image -> {
                onResult(event.value)
            }
            else -> { }
        }
    }
}
