/*
 * Function object that ignores the route scope and returns the value of a.c(null, 3).
 */
package app.navigation

import app.compose.ComposeRouteScope

internal object NavEnterTransition : (ComposeRouteScope) -> Any {
    override fun invoke(composableScope: ComposeRouteScope): Any {
        return androidx.compose.animation.a.c(null, 3)
    }
}
