/*
 * Ignores the route scope and returns the slide-in-from-right transition built by AppHelpers.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

internal object ComposableOnboardingLambda : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.slideInFromRightTransition()
    }
}
