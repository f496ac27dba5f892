/*
 * Transition lambda that reads the initial state's destination route and returns
 * slideOutToRightTransition() whether or not it matches.
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object SessionSettingsRouteAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val previousRoute = p1.initialState.destination.route
        // The route is compared with the literal template text including {sessionId}, not a
        // filled-in id.
        return if (previousRoute == "session_detail/{sessionId}/session_settings") {
            slideOutToRightTransition()
        } else {
            slideOutToRightTransition()
        }
    }
}
