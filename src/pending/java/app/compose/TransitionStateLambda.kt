/*
 * For index 0, yields true only when both state.c() and state.g() equal m0_2.PostExit, otherwise
 * false; any other index returns state.b() as is.
 */
package app.compose

import app.compose.m0_2
import k1.u1_2

class TransitionStateLambda(
    val state: u1_2,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        var current: Any?
        when(index) {
            0 -> {
                current = state.c()
                return if(current == m0_2.PostExit) {
                    state.g() == m0_2.PostExit
                } else {
                    false
                }
            }
            else -> {
                return state.b()
            }
        }
    }
}
