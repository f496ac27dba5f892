/*
 * Stores the option that selectedItem maps to in optionsMap into selectedState, then makes sure
 * sizeState holds a size that the new value allows. Both branches of mode run the same steps, so
 * mode does not change the result.
 */
package app.branding

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class ItemSelectionHandler(
    val optionsMap: Map<String, String>,
    val selectedState: MutableState<String?>,
    val sizeState: MutableState<String?>,
    val mode: Int
) : Function1<String, Unit> {

    override fun invoke(selectedItem: String) {
        when (mode) {
            0 -> {
                selectedState.value = optionsMap[selectedItem]
                val selectedValue = selectedState.value
                // Sizes are listed from largest to smallest. For example, "small" allows small and
                // mini, so a sizeState of "medium" is reset to "small", and a sizeState of "mini"
                // is kept.
                val sizes = when (selectedValue) {
                    "mini" -> listOf("mini")
                    "small" -> listOf("small", "mini")
                    "medium", "original", "large" -> listOf("medium", "small", "mini")
                    else -> emptyList()
                }
                val currentSize = sizeState.value
                // A null or unlisted selection gives an empty list, and first() on that list
                // throws NoSuchElementException.
                if (currentSize !in sizes) {
                    sizeState.value = sizes.first()
                }
                return
            }
            else -> {
                selectedState.value = optionsMap[selectedItem]
                val selectedValue = selectedState.value
                val sizes = when (selectedValue) {
                    "mini" -> listOf("mini")
                    "small" -> listOf("small", "mini")
                    "medium", "original", "large" -> listOf("medium", "small", "mini")
                    else -> emptyList()
                }
                val currentSize = sizeState.value
                if (currentSize !in sizes) {
                    sizeState.value = sizes.first()
                }
                return
            }
        }
    }
}
