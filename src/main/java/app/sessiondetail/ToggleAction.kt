/*
 * A no-argument action whose effect depends on kind. Kinds 0 and 3 return the two states' numeric
 * values added as a Float, and every other kind overwrites both states with a fixed pair and
 * returns Unit.
 */
package app.sessiondetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ToggleAction(
    private val flagState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    fun sumValues(): Float {
        // Both casts throw ClassCastException unless the states hold Numbers; for example, 2 and
        // 1.5 give 3.5f.
        val a = (flagState.value as Number).toFloat()
        val b = (textState.value as Number).toFloat()
        val total = a + b
        return total
    }

    fun updateStates() {
        when (kind) {
            1 -> {
                flagState.value = true
                textState.value = false
            }
            2 -> {
                flagState.value = false
                textState.value = true
            }
            4 -> {
                flagState.value = null
                textState.value = ""
            }
            5 -> {
                flagState.value = null
                textState.value = false
            }
            else -> {
                flagState.value = null
                textState.value = false
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> sumValues()
            3 -> sumValues()
            else -> {
                updateStates()
                Unit
            }
        }
    }
}
