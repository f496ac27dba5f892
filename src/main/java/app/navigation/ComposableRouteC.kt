/*
 * Returns AppHelpers.alternateEnterTransition() regardless of scope; the scope parameter is never
 * read.
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

object ComposableRouteC : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        return AppHelpers.alternateEnterTransition()
    }
}
