/*
 * A singleton function object for navigation transitions that ignores its transition scope and
 * returns AppHelpers.slideOutToRightTransition().
 */
package app.navigation

import app.util4.AppHelpers
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object ComposableRoute11 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideOutToRightTransition()
    }
}
