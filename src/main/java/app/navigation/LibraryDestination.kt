/*
 * Module-internal transition callback over the Navigation Compose transition scope; it never reads
 * the scope and always returns AppHelpers.slideOutToRightTransition() for any route.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers

internal class LibraryDestination : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    public override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return AppHelpers.slideOutToRightTransition()
    }
}
