package app.ui4

import app.checklist.AlbumLimitBanner
import app.ui.PhoneFieldsKt
import app.ui.navigation.MutableState

// Sets the state to a fixed value chosen by [index], or reads it.
class StateResetAction(val stateHolder: MutableState<Any?>?, val index: Int) : () -> Any? {
    private fun metric() {
        val state = stateHolder!!
        state.value = when (index) {
            21 -> 0
            22 -> 1
            // Flips the current flag.
            14 -> !PhoneFieldsKt.readFlag(state)
            // Within 1 to 28, only 3, 6, 9, 12, 15 and 28 reach true.
            1, 2, 4, 5, 7, 8, 10, 11, 13,
            16, 17, 18, 19, 20,
            23, 24, 25, 26, 27 ->
                false
            else -> true
        }
    }
    /**
     * Index 0 reads a list, 1 to 28 write through metric, others read a float.
     */
    override fun invoke(): Any? = when (index) {
        0 -> stateHolder?.value as List<*>?
        in 1..28 -> { metric(); Unit }
        else -> AlbumLimitBanner.getFloatValue(stateHolder)
    }
}
