/*
 * Supplies a navigation transition as a function object: invoke ignores the animation scope it is
 * given and returns AppHelpers.slideOutToLeftTransition().
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.util4.AppHelpers
import kotlin.jvm.functions.Function1

object EmptyTransitionLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {

    override fun invoke(
        animation: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): Any? = AppHelpers.slideOutToLeftTransition()

}
