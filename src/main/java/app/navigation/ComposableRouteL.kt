/*
 * Returns AppHelpers.popExitTransition() for any route scope; nothing from the scope reaches the
 * result.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteL : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popExitTransition()
    }
}
