/*
 * Ignores the route scope and returns the fade-in transition built by AppHelpers.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

internal object ComposableHomeLambda : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.fadeInTransition()
    }
}
