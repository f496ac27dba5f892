package ui.animation

internal suspend fun animationStepJob(
    owner: Modifier2,
    startTime: Long
) {
    val s = h8.e_2.D0(0.0f, null, 7)
    // Toggles the zoom: exactly 1f goes to 2.5f, and any other factor, such as 1.7f, goes back to
    // 1f.
    val newScale = if (owner.scaleFactor() == 1f) {
        2.5f // Zoom in
    } else {
        1f // Zoom out
    }
    q0.d_2.u(
        FieldPair(newScale, startTime, s, null, owner)
    )
}
