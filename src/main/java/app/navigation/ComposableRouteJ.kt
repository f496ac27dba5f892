/*
 * Ignores the scope and returns AppHelpers.popExitTransition(); nothing from the scope affects the
 * result.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteJ : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popExitTransition()
    }
}
