package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

/**
 * Transition lambda for a composable navigation route.
 */
object FifthSlideInFromRightRoute : (ComposeRouteScope) -> Any {
    /**
     * Ignores the scope, so every destination gets the slide-in-from-right transition.
     */
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.slideInFromRightTransition()
    }
}
