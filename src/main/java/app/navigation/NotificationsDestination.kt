/*
 * Transition callback for Navigation Compose that returns AppHelpers.slideInFromRightTransition()
 * on each call; the initial and target back stack entries are not examined.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

class NotificationsDestination : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideInFromRightTransition()
    }
}
