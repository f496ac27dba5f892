/*
 * Supplies the forward-navigation enter animation by always returning a slide-in-from-right
 * transition, without reading the navigation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.slideInFromRightTransition

object ScreenEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return slideInFromRightTransition()
    }
}
