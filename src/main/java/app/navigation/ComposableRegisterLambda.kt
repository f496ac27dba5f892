/*
 * Ignores the route scope and returns the scale enter transition from AppHelpers.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

internal object ComposableRegisterLambda : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.enterScaleTransition()
    }
}
