/*
 * Composable adapter that forwards its captured slots, colors, shape and body to
 * ScaffoldLayout.render, together with the caller's composer and repeatCount.
 */
package app.scaffold

import app.util2.ComposeHelpers

class ContentLayoutLambda(
    private val modifier: t2.n_2,
    private val leading: Function2<h2.l_2, Int, Unit>,
    private val title: Function2<h2.l_2, Int, Unit>,
    private val actions: Function2<h2.l_2, Int, Unit>,
    private val footer: Function2<h2.l_2, Int, Unit>,
    private val tone: Int,
    private val contentColor: Long,
    private val borderColor: Long,
    private val shape: q1.f1_2,
    private val body: Function3<Any?, h2.l_2, Int, Unit>,
    private val changed: Int,
    private val repeatCount: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(p1: h2.l_2, p2: Int) {
        // The lowest bit of changed is forced on before bitFlagToIndex, so changed = 6 is
        // converted as 7, and 7 stays 7.
        ScaffoldLayout.render(
            modifier, leading, title, actions, footer, tone, contentColor, borderColor, shape, body, p1, ComposeHelpers.bitFlagToIndex(changed or
                    1), repeatCount
        )
    }
}
