/*
 * Supplies the slide-in-from-left transition for a route and ignores the scope.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderEcho : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        return AppHelpers.slideInFromLeftTransition()
    }
}
