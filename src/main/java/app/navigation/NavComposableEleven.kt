/*
 * Transition lambda whose result never depends on its scope; it always returns
 * slideOutToLeftTransition().
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object NavComposableEleven : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = slideOutToLeftTransition()
}
