/*
 * Renders the navigation screen for a route, wiring its onNavigate callback to a
 * RouteNavigationAction on the held controller with a code that depends on kind.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.compose.ComposableScope
import app.nav.NavBackStackEntry
import app.nav.NavController
import app.screens.ScreenComposables

class SessionRouteContent(
    private val navController: NavController,
    private val kind: Int
) {
    @Composable
    fun renderContent(composableScope: ComposableScope, navBackStackEntry: NavBackStackEntry) {
        // Kind 0 passes code 25 to RouteNavigationAction; every other kind passes 28.
        when (kind) {
            0 -> ScreenComposables.NavigationScreen(onNavigate = RouteNavigationAction(navController, 25))
            else -> ScreenComposables.NavigationScreen(onNavigate = RouteNavigationAction(navController, 28))
        }
    }
}
