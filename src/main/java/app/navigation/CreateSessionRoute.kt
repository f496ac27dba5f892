package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

/**
 * Transition lambda for a composable navigation route.
 * Depends on whether the back stack entry is the create session route.
 */
object CreateSessionRoute : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // Only the exact "create_session" route slides out right; any other route, including a
        // null one, enters with scale.
        return if (scope.backStackEntry().destination.route == "create_session") {
            AppHelpers.slideOutToRightTransition()
        } else {
            AppHelpers.enterScaleTransition()
        }
    }
}
