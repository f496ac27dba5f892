package ui.animation

import l4.OffsetComponents

internal suspend fun offsetXAnimationJob(owner: Modifier2, offset: Long) {
    val startWidth = OffsetComponents.x(offset)
    // Only the x component drives width; the shared offsetAnimation goes along with it.
    owner.widthAnimation.animateWith(startWidth, owner.offsetAnimation)
}
