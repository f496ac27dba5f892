/*
 * Gives a route the slide-out-to-left transition regardless of the scope it receives.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderSierra :
    Function1<ComposeRouteScope, Any?> {
    override fun invoke(
        p1: ComposeRouteScope
    ): Any? {
        return AppHelpers.slideOutToLeftTransition()
    }
}
