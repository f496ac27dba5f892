/*
 * Passes the bounds taken from a3.j0_2's a_2 to S on the p3.s_2 held in owner's x0, with owner
 * cast as z_2. It does nothing when that value is null or its Q() returns false.
 */
package app.ui.bridge

class InputBoundsUpdater(private val owner: b0_2) : kotlin.jvm.internal.j_2(
    1,
    kotlin.jvm.internal.l_2::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val bounds = (p1 as a3.j0_2).a_2
        val frame = (owner as z_2).x0.value as p3.s_2? ?: return
        if (frame.Q()) frame.S(bounds)
    }
}
