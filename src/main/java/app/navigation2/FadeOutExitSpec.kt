/*
 * Returns a.c applied to Animations.tween(700, 0, null, 6) and the extra argument 2, and ignores
 * the scope.
 */
package app.navigation2

import animation.TransitionScope
import compose.Animations

object FadeOutExitSpec : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        return androidx.compose.animation.a.c(Animations.tween(
            700,
            0,
            null,
            6,
        ), 2)
    }
}
