/*
 * Navigation enter-transition callback that ignores the transition scope and always returns
 * AppHelpers.plainTransition(), whichever routes the animation is between.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

object EnterTransitionEight : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(composeRouteScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return AppHelpers.plainTransition()
    }
}
