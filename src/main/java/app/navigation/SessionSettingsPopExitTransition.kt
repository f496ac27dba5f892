/*
 * Picks an animation from the route being left: null when that route is the session settings
 * route, otherwise a slide in from the left.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.slideInFromLeftTransition

object SessionSettingsPopExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        val route = composable.initialState.destination.route

        return if (route == "session_detail/{sessionId}/session_settings") {
            null
        } else {
            slideInFromLeftTransition()
        }
    }
}
