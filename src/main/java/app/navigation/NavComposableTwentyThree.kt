/*
 * Transition lambda whose result never depends on the passed scope; it always returns
 * slideInFromRightTransition().
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object NavComposableTwentyThree : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = slideInFromRightTransition()
}
