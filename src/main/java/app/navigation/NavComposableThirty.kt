/*
 * Transition lambda whose result never depends on its scope; it always returns
 * slideInFromLeftTransition().
 */
package app.navigation

import app.compose.AnimatedContentTransitionScope
import o6.NavBackStackEntry

private object NavComposableThirty : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = slideInFromLeftTransition()
}
