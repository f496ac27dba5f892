package ui.animation

import z2.Paging

internal suspend fun widthAnimationJob(owner: Modifier2, startValue: Long) {
    // The packed value is read as a width; the height job uses toHeight instead.
    val startWidth = Paging.toWidth(startValue)
    owner.widthAnimation.g(startWidth)
}
