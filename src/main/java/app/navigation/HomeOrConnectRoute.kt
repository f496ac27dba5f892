package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

/**
 * Transition lambda for a composable navigation route.
 * Depends on whether the back stack entry is the home or the camera connect route.
 */
object HomeOrConnectRoute : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // An exact match on either route enters with scale; any other route, or a null one, slides
        // out right.
        return when (scope.backStackEntry().destination.route) {
            "home", "connect_camera/session" -> AppHelpers.enterScaleTransition()
            else -> AppHelpers.slideOutToRightTransition()
        }
    }
}
