/*
 * Produces the same value as FadeOutExitSpec, a.c over Animations.tween(700, 0, null, 6) with 2,
 * and leaves the scope unused.
 */
package app.navigation2

import animation.TransitionScope
import compose.Animations

object FadeOutExitSpecCopy : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        return androidx.compose.animation.a.c(Animations.tween(
            700,
            0,
            null,
            6,
        ), 2)
    }

}
