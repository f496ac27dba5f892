/*
 * Captures every argument of one xa.f0_2.j call so it can run later as a two-argument function of
 * a composer and a mask.
 */
package app.counter

import kotlin.jvm.internal.Lambda

class ScreenInvoker(
    val modifier: t2.n_2,
    val items: f0_2,
    val colorRef: q1.q0_2,
    val enabled: Boolean,
    val expanded: Boolean,
    val options: n1.y0_2,
    val selected: Boolean,
    val index: Int,
    val action: t2.a,
    val state: q1.i_2,
    val provider: t2.b_2,
    val painter: q1.g_2,
    val callback: (Int) -> Unit,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int,
) : Lambda<Unit>(2), Function2<h2.l_2, Int, Unit> {

    /**
     * p2 is ignored. flagsA gets bit 0 set before s0, flagsB goes through s0 unchanged and flagsC
     * is passed raw; e.g. flagsA = 4 becomes 5.
     */
    override fun invoke(p1: h2.l_2, p2: Int) {
        xa.f0_2.j(
            modifier,
            items,
            colorRef,
            enabled,
            expanded,
            options,
            selected,
            index,
            action,
            state,
            provider,
            painter,
            callback,
            p1,
            h8.f_2.s0(flagsA or 1),
            h8.f_2.s0(flagsB),
            flagsC,
        )
    }
}
