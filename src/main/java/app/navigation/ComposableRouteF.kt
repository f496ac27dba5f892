/*
 * Returns AppHelpers.popExitTransition() on every call; the route scope passed in goes unread.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteF : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popExitTransition()
    }
}
