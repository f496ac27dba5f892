/*
 * Singleton function object that ignores its transition scope and returns d0_2.k(); being an
 * object, every use shares one instance.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.d0_2

object SessionRouteContent2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        return d0_2.k()
    }
}
