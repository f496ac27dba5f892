/*
 * Supplies the slide-in-from-left transition for a route, ignoring the scope argument entirely.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderQuebec :
    Function1<ComposeRouteScope, Any?> {
    override fun invoke(
        p1: ComposeRouteScope
    ): Any? {
        return AppHelpers.slideInFromLeftTransition()
    }
}
