/*
 * Callback that writes a shared Boolean state on each call: ids 2, 5, 17, 18 and 21 set it, 14
 * flips it, 27 hands false to AppHelpers, and every other id clears it.
 */
package app.sessiondetail

import androidx.compose.runtime.MutableState
import app.util4.AppHelpers

class FlagToggleAction(
    val flagState: MutableState<Boolean>,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            2, 5, 17, 18, 21 -> flagState.value = true
            14 -> flagState.value = !flagState.value
            27 -> AppHelpers.setBooleanState(flagState, false)
            else -> flagState.value = false
        }
    }
}
