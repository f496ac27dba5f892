/*
 * Returns a.b applied to Animations.tween(700, 0, null, 6); the TransitionScope argument is never
 * read.
 */
package app.navigation2

import animation.TransitionScope
import compose.Animations

object FadeInEnterSpec : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        return androidx.compose.animation.a.b(Animations.tween(
            700,
            0,
            null,
            6,
        ))
    }
}
