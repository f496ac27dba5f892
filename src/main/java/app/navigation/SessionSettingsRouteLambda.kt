/*
 * Picks the enter transition from the route of the back stack entry's destination.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

object SessionSettingsRouteLambda : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        val route = p1.backStackEntry().destination.route
        // This is an exact match on the route pattern, so a null route or any other pattern falls
        // through to the slide-in-from-left branch.
        if (route == "session_detail/{sessionId}/session_settings") {
            return AppHelpers.slideInFromRightTransition()
        } else {
            return AppHelpers.slideInFromLeftTransition()
        }
    }
}
