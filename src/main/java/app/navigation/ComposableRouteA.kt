/*
 * Returns AppHelpers.enterTransition() for any route scope, ignoring the scope argument.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteA : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.enterTransition()
    }
}
