/*
 * Scope-insensitive lambda: any AnimatedContentTransitionScope passed in gives d0_2.l()'s value.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.d0_2

val PlaceholderRouteContent: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any = {
    d0_2.l()
}
