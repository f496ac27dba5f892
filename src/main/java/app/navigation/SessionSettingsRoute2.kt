/*
 * Chooses an exit transition for a route scope by reading the route of the scope's initial back
 * stack entry and comparing it with the session settings route; the value returned comes from
 * AppHelpers.exitTransition().
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.nav.NavBackStackEntry
import app.util4.AppHelpers
import app.compose.initialEntry

object SessionSettingsRoute2 : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // The scope must hold a NavBackStackEntry, or the cast throws.
        val navEntry = scope.initialEntry() as NavBackStackEntry
        return if (navEntry.destination.route == "session_detail/{sessionId}/session_settings") {
            AppHelpers.exitTransition()
        } else {
            AppHelpers.exitTransition()
        }
    }
}
