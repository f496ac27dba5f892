/*
 * Returns the slide-out-to-left transition for a route and ignores the scope it receives.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderAlpha : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        return AppHelpers.slideOutToLeftTransition()
    }
}
