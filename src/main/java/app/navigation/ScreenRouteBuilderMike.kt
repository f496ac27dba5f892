/*
 * Gives a route the slide-out-to-right transition without reading the scope.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderMike : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        return AppHelpers.slideOutToRightTransition()
    }
}
