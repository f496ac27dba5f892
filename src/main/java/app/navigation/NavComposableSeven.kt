/*
 * Transition lambda that ignores its scope argument and always returns
 * slideInFromLeftTransition().
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object NavComposableSeven : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = slideInFromLeftTransition()
}
