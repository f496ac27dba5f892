/*
 * Routes a screen event: idle does nothing, close runs the input callback, a message goes with the
 * scope to z3_2.c, and finish runs the callback before navigating.
 */
package app.settings

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.scaffold.z3_2

internal class ScreenEventHandler(
    private val coroutineScope: z3_2,
    private val viewModel: SharedViewModel,
    private val route: String,
    private val onInput: () -> Unit,
) { suspend fun run(value: ScreenEvent) {
        when (value) {
            ScreenEvents.idle -> Unit
            ScreenEvents.close -> onInput()
            is ShowMessage -> z3_2.c(coroutineScope, value.message)
            // The input callback runs before the shared view model navigates to the stored route.
            ScreenEvents.finish -> { onInput(); viewModel.navigate(route) }
        } 
    }
}
