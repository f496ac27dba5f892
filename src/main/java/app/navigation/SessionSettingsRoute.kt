package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

/**
 * Transition lambda for a composable navigation route.
 * Depends on whether the back stack entry is the session settings route.
 */
object SessionSettingsRoute : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // Matches the route template with its {sessionId} placeholder exactly; a null or other
        // route slides out right.
        return if (scope.backStackEntry().destination.route == "session_detail/{sessionId}/session_settings") {
            AppHelpers.enterScaleTransition()
        } else {
            AppHelpers.slideOutToRightTransition()
        }
    }
}
