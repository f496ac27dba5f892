/*
 * Chooses the enter transition from the scope's initial entry: for the home route it builds a
 * slide from createTweenSpec(200) and an ActionAdapter of 3 with DataStoreHandler.NEGATE_9,
 * otherwise it uses AppHelpers.enterTransition().
 */
package app.navigation

import app.compose.ActionAdapter
import app.compose.ComposeRouteEntryScope
import app.compose.ComposeRouteScope
import app.compose.EnterTransitionWrapper
import app.compose.TransitionInfo
import app.compose.TransitionSet
import handlers.DataStoreHandler
import app.nav.NavBackStackEntry
import app.util2.ComposeHelpers
import app.util4.AppHelpers
import app.compose.initialEntry

object PopEnterHomeRoute : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // The scope is cast to ComposeRouteEntryScope and its entry to NavBackStackEntry; a scope
        // or entry of another type makes the cast throw.
        val navEntry = (scope as ComposeRouteEntryScope).initialEntry() as NavBackStackEntry
        // Only an exact match on "home" gets the custom slide; every other route takes the
        // default.
        val transition: EnterTransitionWrapper = if (navEntry.destination.route == "home") {
            EnterTransitionWrapper(
                TransitionSet(
                    slide = TransitionInfo(
                        ComposeHelpers.createTweenSpec(200),
                        ActionAdapter(
                            3,
                            DataStoreHandler.NEGATE_9
                        )
                    )
                )
            )
        } else {
            AppHelpers.enterTransition()
        }
        return transition
    }
}
