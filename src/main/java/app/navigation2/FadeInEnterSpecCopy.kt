/*
 * Builds the same value as FadeInEnterSpec, a.b over Animations.tween(700, 0, null, 6), and
 * ignores its scope argument.
 */
package app.navigation2

import animation.TransitionScope
import compose.Animations

object FadeInEnterSpecCopy : (TransitionScope) -> Any? {
    override fun invoke(scope: TransitionScope): Any? {
        return androidx.compose.animation.a.b(Animations.tween(
            700,
            0,
            null,
            6,
        ))
    }
}
