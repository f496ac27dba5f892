/*
 * Ignores its scope argument and returns AppHelpers.exitTransition() on each call.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteE : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.exitTransition()
    }
}
