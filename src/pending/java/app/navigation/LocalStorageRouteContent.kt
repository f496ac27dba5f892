/*
 * Takes a transition scope but never reads it; the result is d0_2.m().
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.d0_2

val LocalStorageRouteContent: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any = {
    d0_2.m()
}
