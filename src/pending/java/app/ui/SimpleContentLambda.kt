/*
 * Stores arguments and, on invoke, passes them unchanged to h8.e_2.q.
 */
package app.ui

internal class SimpleContentLambda(
    private val modifier: t2.n_2,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val startValue: Int,
    private val endValue: Int,
    private val stepValue: Int,
    private val countValue: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(composer: h2.l_2, changed: Int) {
        // changedFlags goes through h8.f_2.s0 with bit 1 set, and defaultFlags passes through
        // unchanged. The incoming changed value is not used.
        h8.e_2.q(
            modifier,
            onStart,
            onEnd,
            startValue,
            endValue,
            stepValue,
            countValue,
            composer,
            h8.f_2.s0(changedFlags or 1),
            defaultFlags,
        )
    }
}
