/*
 * Picks a navigation transition from the route of the destination being navigated to. Four
 * session-setting sub-pages slide out to the right. All other routes, a null route included, get
 * the scale transition.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers
import kotlin.jvm.functions.Function1

object SessionSettingTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {

    override fun invoke(
        animation: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): Any? {
        // This is the destination's route pattern rather than a filled-in path, so the literal
        // {sessionId} in the cases below matches any session id.
        val routeTarget = animation
            .targetState
            .destination
            .route

        // Session setting sub-pages get their own transition
        return when (routeTarget) {
            "session_detail/{sessionId}/session_setting/basic_information",
            "session_detail/{sessionId}/session_setting/default_status",
            "session_detail/{sessionId}/session_setting/privacy",
            "session_detail/{sessionId}/session_setting/preset_watermark" -> {
                AppHelpers.slideOutToRightTransition()
            }

            else -> {
                AppHelpers.enterScaleTransition()
            }
        }
    }

}
