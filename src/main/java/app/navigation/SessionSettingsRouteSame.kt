/*
 * Transition lambda that reads the initial state's destination route and yields
 * slideOutToRightTransition() on both branches of the check.
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object SessionSettingsRouteSame : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val previousRoute = p1.initialState.destination.route
        // Matching is exact string equality against the route template, placeholder included.
        return if (previousRoute == "session_detail/{sessionId}/session_settings") {
            slideOutToRightTransition()
        } else {
            slideOutToRightTransition()
        }
    }
}
