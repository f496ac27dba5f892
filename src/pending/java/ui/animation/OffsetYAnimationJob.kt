package ui.animation

import l4.OffsetComponents

internal suspend fun offsetYAnimationJob(owner: Modifier2, offset: Long) {
    val startHeight = OffsetComponents.y(offset)
    // Only the y component drives height; the shared offsetAnimation goes along with it.
    owner.heightAnimation.animateWith(startHeight, owner.offsetAnimation)
}
