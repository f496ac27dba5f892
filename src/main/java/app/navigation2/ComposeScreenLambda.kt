/*
 * Packages a deferred call to Screens.NavHostForGraph as a (Composer, Int) -> Unit function
 * object. The controller, graph, modifier, alignment and four callbacks are captured at
 * construction. Invoking it forwards to render, which replays those stored arguments with the
 * Composer it is given.
 */
package app.navigation2

import compose.RecomposeFlags
import compose.Screens
import navigation.NavGraph
import navigation.NavHostController
import app.ui.navigation.Composer
import app.system.Alignment
import coroutines.Modifier2

class ComposeScreenLambda(
    val navController: NavHostController,
    val viewModelStore: NavGraph,
    val modifier: Modifier2,
    val params: Alignment,
    val onNavigate: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onAction: Function1<*, *>,
    val onTransition: Function1<*, *>,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags value is never read. The recompose flags come from the stored changed
     * field with its lowest bit forced on, so a changed of 4 becomes 5 before
     * RecomposeFlags.update; defaultFlags is passed unchanged.
     */
    fun render(composer: Composer, flags: Int) {
        val navController = navController
        val viewModelStore = viewModelStore
        val modifier = modifier
        val params = params
        val onNavigate = onNavigate
        val onSelect = onSelect
        val onAction = onAction
        val onTransition = onTransition
        val changed = changed
        val defaultFlags = defaultFlags
        // Every kind value, including 0 and 1, reaches the same NavHostForGraph call with
        // identical arguments.
        when (kind) {
            0 -> Screens.NavHostForGraph(navController, viewModelStore, modifier, params, onNavigate, onSelect, onAction, onTransition, composer, RecomposeFlags.update(changed or 1), defaultFlags)
            1 -> Screens.NavHostForGraph(navController, viewModelStore, modifier, params, onNavigate, onSelect, onAction, onTransition, composer, RecomposeFlags.update(changed or 1), defaultFlags)
            else -> Screens.NavHostForGraph(navController, viewModelStore, modifier, params, onNavigate, onSelect, onAction, onTransition, composer, RecomposeFlags.update(changed or 1), defaultFlags)
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
