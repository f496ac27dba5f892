package ui.animation

import z2.Paging

internal suspend fun heightAnimationJob(owner: Modifier2, startValue: Long) {
    // The packed value is read as a height; the width job uses toWidth instead.
    val startHeight = Paging.toHeight(startValue)
    owner.heightAnimation.g(startHeight)
}
