package ui.animation

internal suspend fun alphaAnimationJob(owner: Modifier2, targetValue: Float) {
    // targetValue goes to g unchanged, while resetAlphaJob passes 1f to c.
    owner.alphaAnimation.g(targetValue)
}
