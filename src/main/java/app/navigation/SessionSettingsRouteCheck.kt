/*
 * Returns AppHelpers.slideOutToRightTransition() both when the target is the session settings
 * route template and for every other target.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

class SessionSettingsRouteCheck : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        // The transition depends on the destination being navigated to.
        return if (scope.targetState.destination.route == "session_detail/{sessionId}/session_settings")
             AppHelpers.slideOutToRightTransition()
            else
             AppHelpers.slideOutToRightTransition()
    }
}
