/*
 * Gives a route the slide-out-to-left transition regardless of the scope passed in.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ScreenRouteBuilderJuliet : Function1<ComposeRouteScope, Any?> {
    override fun invoke(p1: ComposeRouteScope): Any? {
        return AppHelpers.slideOutToLeftTransition()
    }
}
