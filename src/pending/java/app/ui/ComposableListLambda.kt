/*
 * Calls one of three list composables, chosen by kind, with the captured modifier, items, content
 * and flags whenever it is invoked with a composer and an Int. The secondary constructor fixes
 * kind to 1.
 */
package app.ui

import app.util2.NavHostRunner
import kotlin.jvm.internal.Lambda

class ComposableListLambda(
    val modifier: t2.n_2,
    val items: List<Any?>,
    val content: (Any?) -> Unit,
    val flags: Int,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        items: List<Any?>,
        content: (Any?) -> Unit,
        modifier: t2.n_2,
        flags: Int,
        changed: Int
    ) : this(modifier, items, content, flags, changed, 1)

    fun render(composer: h2.l_2, changedFlags: Int) {
        when (kind) {
            // Each branch ORs 1 into flags before h8.f_2.s0, so the lowest bit is always set; for
            // example, flags 4 becomes 5.
            0 -> PrinterPicker(h8.f_2.s0(flags or 1), changed, composer, modifier, items, content)
            1 -> xa.f0_2.t(h8.f_2.s0(flags or 1), changed, composer, modifier, items, content)
            else -> NavHostRunner.ItemGrid(h8.f_2.s0(flags or 1), changed, composer, modifier, items, content)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as h2.l_2, (o1 as Number).toInt())
        return Unit
    }
}
