/*
 * Transition callback over the Navigation Compose transition scope that skips the scope and
 * returns AppHelpers.slideOutToRightTransition() for every navigation it is attached to.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

class OnboardingDestination : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideOutToRightTransition()
    }
}
