/*
 * Returns AppHelpers.alternateExitTransition() for any scope; the scope argument is never
 * inspected here.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteI : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.alternateExitTransition()
    }
}
