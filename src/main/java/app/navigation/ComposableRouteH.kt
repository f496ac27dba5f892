/*
 * Returns AppHelpers.popEnterTransition() whatever scope it receives; the scope has no effect on
 * the result.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteH : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.popEnterTransition()
    }
}
