/*
 * Transition callback over the Navigation Compose transition scope that never reads it and always
 * returns AppHelpers.slideInFromRightTransition() for any navigation.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

class SearchDestination : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideInFromRightTransition()
    }
}
