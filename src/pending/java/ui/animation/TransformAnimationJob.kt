package ui.animation

import k1.l_2

internal suspend fun transformAnimationJob(
    owner: Modifier2,
    value: Float,
    animatable: l_2
) {
    // Unlike the width and height transform jobs, no range is cleared or restored here.
    owner.alphaAnimation.c(value, animatable)
}
