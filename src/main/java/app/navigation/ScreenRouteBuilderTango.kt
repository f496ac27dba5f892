/*
 * Supplies the slide-in-from-right transition for a route and ignores the scope argument.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderTango :
    Function1<ComposeRouteScope, Any?> {
    override fun invoke(
        p1: ComposeRouteScope
    ): Any? {
        return AppHelpers.slideInFromRightTransition()
    }
}
