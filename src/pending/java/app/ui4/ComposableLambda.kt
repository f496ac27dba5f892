/*
 * Packs one set of arguments into a two-argument function of a composer and an int, and forwards
 * them to one of two calls on si.g_2 chosen by kind. Kind 0 passes the sequence as a String. Any
 * other kind passes it as z3.e_2 and extra as a nullable Map.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class ComposableLambda(
    val sequence: CharSequence,
    val state: t2.n_2,
    val textStyle: z3.i0_2,
    val onChange: Function1<*, *>?,
    val maxLines: Int,
    val enabled: Boolean,
    val flagsA: Int,
    val flagsB: Int,
    val extra: Any?,
    val changed: Int,
    val changedB: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<h2.l_2, Int, Unit> {

    /**
     * The changeFlags argument is never read. Instead, the stored changed value is passed on with
     * bit 0 forced on (6 becomes 7), and changedB is passed unchanged. A sequence of the wrong
     * type for the kind throws ClassCastException.
     */
    fun render(composer: h2.l_2, changeFlags: Int) {
        when (kind) {
            0 -> {
                val text = sequence as String
                a8.a.w(extra)
                si.g_2.c(
                    text,
                    state,
                    textStyle,
                    onChange,
                    maxLines,
                    enabled,
                    flagsA,
                    flagsB,
                    composer,
                    h8.f_2.s0(changed or 1),
                    changedB,
                )
            }
            else -> {
                si.g_2.d(
                    sequence as z3.e_2,
                    state,
                    textStyle,
                    onChange,
                    maxLines,
                    enabled,
                    flagsA,
                    flagsB,
                    extra as Map<*, *>?,
                    composer,
                    h8.f_2.s0(changed or 1),
                    changedB,
                )
            }
        }
    }

    override fun invoke(composer: h2.l_2, changeFlags: Int) {
        render(composer, changeFlags)
    }
}
