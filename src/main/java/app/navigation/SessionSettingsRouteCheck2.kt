/*
 * Transition lambda that checks where the transition starts from. It returns
 * enterScaleTransition() only when the initial destination route is the session settings template,
 * and slideOutToRightTransition() otherwise.
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object SessionSettingsRouteCheck2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val previousRoute = p1.initialState.destination.route
        // The comparison uses the template with {sessionId}; a null route or any other route takes
        // the slide branch.
        return if (previousRoute == "session_detail/{sessionId}/session_settings") {
            enterScaleTransition()
        } else {
            slideOutToRightTransition()
        }
    }
}
