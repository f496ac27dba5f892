/*
 * Writes its argument into a state holder: as a string for kind 0, otherwise as bounds at the
 * origin built from a button size.
 */
package app.signup

import app.geometry.ViewBounds
import app.ui.buttons.ButtonSize
import app.ui.navigation.MutableState
import app.unit.IntSizes

private class ValueSetterAdapter(private val kind: Int, private val state: MutableState<Any?>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> state.value = p1 as String
            else -> {
                // A non-ButtonSize argument throws on this cast.
                val size = p1 as ButtonSize
                // Width sits in the high 32 bits of the packed size
                state.value = ViewBounds(0f, 0f, (size.packedSize() shr 32).toInt(), IntSizes.height(size.packedSize()))
            }
        }
    }
}
