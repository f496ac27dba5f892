/*
 * Returns AppHelpers.popEnterTransition() on every call, leaving the passed route scope unread.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteD : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popEnterTransition()
    }
}
