/*
 * Chooses a destination's enter animation from its route: the session-settings route gets
 * AppHelpers.sessionSettingsTransition(), and any other route gets AppHelpers.defaultTransition().
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

object SessionSettingsTransitionPicker : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(composeRouteScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // The cast throws ClassCastException if the scope is not a j1.u_2.
        val route = ((composeRouteScope as j1.u_2).c() as NavBackStackEntry).destination.route
        // destination.route holds the template with {sessionId} as written, so the comparison is
        // against that literal pattern; a null route gets the default.
        return if (route == "session_detail/{sessionId}/session_settings") {
            AppHelpers.sessionSettingsTransition()
        } else {
            AppHelpers.defaultTransition()
        }
    }
}
