/*
 * Calls AppUtils.TitleRow with the captured row values when invoked with a composer, after setting
 * bit 1 of changed; the second argument is only cast to Number.
 */
package app.ui

import app.util.AppUtils
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: t2.n_2,
    val index: Int,
    val title: String,
    val enabled: Boolean,
    val timeMillis: Long,
    val changed: Int,
    val extraFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as h2.l_2
        (o1 as Number).toInt()
        AppUtils.TitleRow(modifier, index, title, enabled, timeMillis, composer, h8.f_2.s0(changed or 1), extraFlags)
        return Unit
    }
}
