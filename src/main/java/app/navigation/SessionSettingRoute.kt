/*
 * Picks a transition from the back-stack entry's route template: the four session-setting
 * sub-pages (basic information, default status, privacy, preset watermark) fade in; any other
 * route, including a null one, slides in from the left.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

internal object SessionSettingRoute : Function1<ComposeRouteScope, Any> {
    override fun invoke(transition: ComposeRouteScope) = when (transition.backStackEntry().destination.route) {
        "session_detail/{sessionId}/session_setting/basic_information", "session_detail/{sessionId}/session_setting/default_status", "session_detail/{sessionId}/session_setting/privacy", "session_detail/{sessionId}/session_setting/preset_watermark" -> AppHelpers.fadeInTransition()
        else -> AppHelpers.slideInFromLeftTransition()
    }
}
