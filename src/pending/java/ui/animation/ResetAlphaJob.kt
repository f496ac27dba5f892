package ui.animation

internal suspend fun resetAlphaJob(owner: Modifier2) {
    // Passes 1f with no animatable, unlike transformAnimationJob, which passes one.
    owner.alphaAnimation.c(1f)
}
