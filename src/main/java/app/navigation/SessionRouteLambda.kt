/*
 * Picks a transition from the route of the scope's back-stack destination: fade-in when it is
 * create_session, otherwise slide-in from the left.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers
import app.compose.backStackEntry

internal object SessionRouteLambda : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        val route = scope.backStackEntry.destination.route
        return if (route == "create_session") {
            AppHelpers.fadeInTransition()
        } else {
            AppHelpers.slideInFromLeftTransition()
        }
    }
}
