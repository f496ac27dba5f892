/*
 * Returns the slide-in-from-right transition for a route without reading the passed scope.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderRomeo :
    Function1<ComposeRouteScope, Any?> {
    override fun invoke(
        p1: ComposeRouteScope
    ): Any? {
        return AppHelpers.slideInFromRightTransition()
    }
}
