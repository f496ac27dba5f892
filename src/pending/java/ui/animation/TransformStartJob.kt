package ui.animation

import k1.l_2
import z2.Rect2

internal suspend fun transformStartJob(
    owner: Modifier2,
    startValue: Float,
    animatable: l_2,
    spec: Rect2
) {
    // Clear the range before animating, then restore it from the rect
    owner.widthAnimation.setRange(null, null)
    // Horizontal job: the restored bounds are the rect's left and right edges.
    owner.widthAnimation.c(startValue, animatable)
    owner.widthAnimation.setRange(spec.left, spec.right)
}
