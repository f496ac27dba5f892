/*
 * Returns AppHelpers.exitTransition() for any scope, without reading the scope itself.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteG : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.exitTransition()
    }
}
