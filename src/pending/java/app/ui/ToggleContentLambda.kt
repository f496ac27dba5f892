/*
 * Holds the arguments for i7.c0_2.t and forwards them on invoke. The incoming changed value is
 * ignored, and each of the three flag fields is passed in its own way.
 */
package app.ui

internal class ToggleContentLambda(
    private val modifier: t2.n_2,
    private val size: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onValueChange: (Boolean) -> Unit,
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val background: () -> Unit,
    private val contentColor: () -> Unit,
    private val overlay: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val defaultFlags: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(composer: h2.l_2, changed: Int) {
        // changedFlags is passed raw before the composer. changedFlags2 goes through h8.f_2.s0
        // with bit 1 set, and changedFlags3 goes through s0 without it.
        i7.c0_2.t(
            modifier,
            size,
            enabled,
            onClick,
            onValueChange,
            leading,
            trailing,
            background,
            contentColor,
            overlay,
            changedFlags,
            composer,
            h8.f_2.s0(changedFlags2 or 1),
            h8.f_2.s0(changedFlags3),
            defaultFlags,
        )
    }
}
