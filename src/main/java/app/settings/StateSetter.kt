package app.settings

import androidx.compose.runtime.MutableState

internal class StateSetter(
    private val slot: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit { override fun invoke(value: Any?) {
        // A value whose type does not match its kind throws ClassCastException.
        when (kind) {
            // These kinds hold boolean flags; all others hold text.
            3, 4, 5, 6, 7, 10, 14, 18, 22 -> slot.value = value as Boolean
            else -> slot.value = value as String
        }
    }
}
