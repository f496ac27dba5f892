/*
 * Sets a Boolean state to false. Type 5 goes through SheetHelper.setState, type 1 uses
 * setBooleanState, and any other type writes the value directly.
 */
package app.branding2

import androidx.compose.runtime.MutableState
import app.util2.setBooleanState
import sheet.SheetHelper

class ResetFlagAction(
    private val state: MutableState<Boolean>,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            5 -> {
                SheetHelper.setState(state, false)
            }

            1 -> {
                state.setBooleanState(false)
            }

            else -> {
                state.value = false
            }
        }
    }
}
