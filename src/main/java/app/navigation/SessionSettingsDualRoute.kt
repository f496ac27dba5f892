package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

/**
 * Transition lambda for a composable navigation route.
 * Both branches return the same transition.
 */
object SessionSettingsDualRoute : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // Every scope, whatever its route, gets the slide-out-right transition.
        return if (scope.backStackEntry().destination.route == "session_detail/{sessionId}/session_settings") {
            AppHelpers.slideOutToRightTransition()
        } else {
            AppHelpers.slideOutToRightTransition()
        }
    }
}
