/*
 * Returns the slide-in-from-left transition for a route without using the passed scope.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderDelta : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        return AppHelpers.slideInFromLeftTransition()
    }
}
