/*
 * Module-internal transition callback keyed on the target route. A target matching the session
 * settings template gets AppHelpers.enterScaleTransition(), and any other target gets
 * AppHelpers.slideOutToRightTransition().
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

internal class SessionSettingsRouteCheckAlt : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        // The transition depends on the destination being navigated to.
        return if (scope.targetState.destination.route == "session_detail/{sessionId}/session_settings")
             // A null target route never equals the template, so it falls through to the slide-out
             // branch.
             AppHelpers.enterScaleTransition()
            else
             AppHelpers.slideOutToRightTransition()
    }
}
