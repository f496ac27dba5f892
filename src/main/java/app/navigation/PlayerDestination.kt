/*
 * Transition callback for Navigation Compose that ignores the transition scope and returns
 * AppHelpers.slideOutToRightTransition() every time, whatever the target entry is.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

class PlayerDestination : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideOutToRightTransition()
    }
}
