/*
 * Selects, by kind, between an animation lookup and a float lookup over the enter and exit pair
 * given at construction. Kinds 0 and 2 go to animationFor, which tests the PreEnter to Visible
 * transition before Visible to PostExit. Kinds 1 and 3 go to valueFor, which is keyed by the
 * state's ordinal. Kinds 0 and 1 read enter.a.a and exit.a.a, while kinds 2 and 3 read enter.a.d
 * and exit.a.d.
 */
package app.compose

import androidx.fragment.app.b0_2
import app.compose.m0_2
import app.compose.w0_2
import app.compose.x0_2
import k1.c0_2
import k1.n1_2
import kotlin.Unit

class TransitionLambda(
    val enter: w0_2,
    val exit: x0_2,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> animationFor(p1 as n1_2)
        1 -> valueFor(p1 as m0_2)
        2 -> animationFor(p1 as n1_2)
        else -> valueFor(p1 as m0_2)
    }

    fun animationFor(transition: n1_2): c0_2 {
        val postExit = m0_2.PostExit
        val visible = m0_2.Visible
        val preEnter = m0_2.PreEnter
        return when (kind) {
            // A missing entry, or any transition other than these two, falls back to
            // androidx.compose.animation.a.b.
            0 -> when {
                transition.b(preEnter, visible) -> (enter.a.a?.b
                    ?: androidx.compose.animation.a.b)
                transition.b(visible, postExit) -> (exit.a.a?.b
                    ?: androidx.compose.animation.a.b)
                else -> androidx.compose.animation.a.b
            }
            else -> when {
                transition.b(preEnter, visible) -> (enter.a.d?.c
                    ?: androidx.compose.animation.a.b)
                transition.b(visible, postExit) -> (exit.a.d?.c
                    ?: androidx.compose.animation.a.b)
                else -> androidx.compose.animation.a.b
            }
        }
    }

    fun valueFor(state: m0_2): Float = when (kind) {
        1 -> {
            // Ordinal 1 and a missing entry both give 1.0f, and any ordinal above 2 throws b0_2.
            val a1 = when (state.ordinal) {
                0 -> enter.a.a
                1 -> null
                2 -> exit.a.a
                else -> throw b0_2()
            }
            a1?.a ?: 1.0f
        }
        else -> {
            val d = when (state.ordinal) {
                0 -> enter.a.d
                1 -> null
                2 -> exit.a.d
                else -> throw b0_2()
            }
            d?.a ?: 1.0f
        }
    }
}
