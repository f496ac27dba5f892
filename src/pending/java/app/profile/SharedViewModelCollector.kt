/*
 * When invoked, hands viewModel.events.b a MultiCaseCollector of kind 2, built from the context,
 * view model and callback.
 */
package app.profile

import android.content.Context
import app.compose.MultiCaseCollector
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.util4.c0_2

class PlatformResultCollector(
    val viewModel: SharedViewModel,
    val context: Context,
    val callback: (Any?) -> Unit
) : suspend (c0_2) -> Unit {

    override suspend fun invoke(scope: c0_2) {
        viewModel.events.b(MultiCaseCollector(context, viewModel, callback, 2))
    }
}
