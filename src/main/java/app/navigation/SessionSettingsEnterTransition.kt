/*
 * Picks an animation from the route being left: a scale-in when that route is the session settings
 * route, otherwise a slide out to the right.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.enterScaleTransition
import transitions.slideOutToRightTransition

object SessionSettingsEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        val route = composable.initialState.destination.route

        // The route is the pattern string, so this matches any session id.
        return if (route == "session_detail/{sessionId}/session_settings") {
            enterScaleTransition()
        } else {
            slideOutToRightTransition()
        }
    }
}
