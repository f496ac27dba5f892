package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

/**
 * Ignores the route scope and returns the slide-out-to-left transition built by AppHelpers.
 */
internal object ComposableTermsLambda : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.slideOutToLeftTransition()
    }
}
