/*
 * Supplies the back-navigation enter animation by always returning a slide-in-from-left
 * transition, whatever the source or target entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.slideInFromLeftTransition

object ScreenPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return slideInFromLeftTransition()
    }
}
