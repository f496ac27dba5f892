/*
 * Returns the fade-in transition for a route, whatever the scope it is called with.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderUniform :
    Function1<ComposeRouteScope, Any?> {
    override fun invoke(
        p1: ComposeRouteScope
    ): Any? {
        return AppHelpers.fadeInTransition()
    }
}
