package ui.animation

import k1.l_2
import z2.Rect2

internal suspend fun transformEndJob(
    owner: Modifier2,
    startValue: Float,
    animatable: l_2,
    spec: Rect2
) {
    // Clear the range before animating, then restore it from the rect
    owner.heightAnimation.setRange(null, null)
    // Vertical job: the restored bounds are the rect's top and bottom edges.
    owner.heightAnimation.c(startValue, animatable)
    owner.heightAnimation.setRange(spec.top, spec.bottom)
}
