/*
 * Passes each event from the view model's events to handler, in order.
 */
package app.signup

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

suspend fun sharedEventCollector(viewModel: SharedViewModel, handler: (Any?) -> Unit) {
    viewModel.events.collect { event ->
        handler(event)
    }
}
