/*
 * Supplies the forward-navigation exit animation by always returning a slide-out-to-left
 * transition, without reading the navigation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.slideOutToLeftTransition

object ScreenExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return slideOutToLeftTransition()
    }
}
