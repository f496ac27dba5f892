/*
 * Chooses an exit animation: slide out to the right when the current entry's route is exactly the
 * session-detail template, otherwise slide out to the left.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.currentEntry

internal object SessionDetailRoute : Function1<ComposeRouteScope, Any> {
    override fun invoke(transition: ComposeRouteScope): Any {
        return if (transition.currentEntry().destination.route == "session_detail/{sessionId}") {
            AppHelpers.slideOutToRightTransition()
        } else {
            AppHelpers.slideOutToLeftTransition()
        }
    }
}
