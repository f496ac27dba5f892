/*
 * Transition lambda that ignores its scope argument and always returns
 * slideInFromRightTransition().
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object NavComposableFifteen : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = slideInFromRightTransition()
}
