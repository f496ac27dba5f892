package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

/**
 * Transition lambda for a composable navigation route.
 */
object SixthSlideOutToRightRoute : (ComposeRouteScope) -> Any {
    /**
     * Ignores the scope, so every destination gets the slide-out-right transition.
     */
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.slideOutToRightTransition()
    }
}
