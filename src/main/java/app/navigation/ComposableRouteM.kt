/*
 * Ignores the passed scope and returns AppHelpers.enterTransition() on each invocation.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteM : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.enterTransition()
    }
}
