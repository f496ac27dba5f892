/*
 * Route transition lambda that ignores its scope and returns
 * AppHelpers.slideOutToRightTransition().
 */
package app.navigation

import app.compose.ComposeRouteScope
import app.util4.AppHelpers

internal object NavComposableKC : Function1<ComposeRouteScope, Any> {
    override fun invoke(transition: ComposeRouteScope) = AppHelpers.slideOutToRightTransition()
}
