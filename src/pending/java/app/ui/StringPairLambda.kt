/*
 * Stores arguments and, on invoke, forwards them to mp.g_2.k.
 */
package app.ui

internal class StringPairLambda(
    private val modifier: t2.n_2,
    private val title: String,
    private val subtitle: String,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val startColor: Long,
    private val endColor: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(composer: h2.l_2, changed: Int) {
        // changedFlags goes through h8.f_2.s0 with bit 1 set. The incoming changed argument is
        // ignored, and defaultFlags is passed as is.
        mp.g_2.k(
            modifier,
            title,
            subtitle,
            selected,
            enabled,
            startColor,
            endColor,
            composer,
            h8.f_2.s0(changedFlags or 1),
            defaultFlags,
        )
    }
}
