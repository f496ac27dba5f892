/*
 * Supplies one fixed content transform for AnimatedContent; it is the same whichever states are
 * being swapped.
 */
package app.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith

// Fades and scales the new content in after a short delay while the old content fades out.
object TweenSpecProvider : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // The old content fades out over 0 to 90 ms. The new content waits 90 ms, then fades in
        // and grows from 92% to full size over 220 ms. The swap ends at 310 ms, and the two
        // animations never overlap.
        return fadeIn(
            animationSpec = tween(
                durationMillis = 220,
                delayMillis = 90,
            ),
        ).plus(
            scaleIn(
                animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = 90,
                ),
                initialScale = 0.92f,
            ),
        ).togetherWith(
            fadeOut(
                animationSpec = tween(
                    durationMillis = 90,
                ),
            ),
        )
    }
}
