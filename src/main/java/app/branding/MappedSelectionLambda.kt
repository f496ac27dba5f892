/*
 * Puts the options value for the chosen key into selectedState, or null when that key has no
 * entry.
 */
package app.branding

class MappedSelectionLambda(
    val options: Map<String, String>,
    val selectedState: androidx.compose.runtime.MutableState<String?>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(selectedItem: String) {
        selectedState.value = options[selectedItem]
    }
}
