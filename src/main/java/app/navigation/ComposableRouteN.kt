/*
 * Returns AppHelpers.popEnterTransition() on every call; the scope argument plays no part in it.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteN : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popEnterTransition()
    }
}
