/*
 * Forwards a modifier, a string, an enabled flag and a click callback to one of three text
 * composables chosen by variant, passing changed with bit 0 set and flags unchanged.
 */
package app.ui

import app.ui.navigation.UiComposer
import app.util2.ComposeHelpers
import app.util2.LinkCaption
import app.util2.updateChangedFlags
import coroutines.Modifier2

class DelegatingTextContent(
    val modifier: Modifier2,
    val text: String,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
    val flags: Int,
    val variant: Int, // selects the composable that is delegated to
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, bits: Int) = renderTextDelegate(composer, bits)

    fun renderTextDelegate(composer: UiComposer, bits: Int) {
        when (variant) {
            0 -> ComposeHelpers.InlineTextInput(modifier, text, enabled, onClick, composer, updateChangedFlags(changed or 1), flags)
            // Variant 1 goes to LinkCaption; any value other than 0 or 1, such as 2 or -1, reaches
            // LocalSheetActions.
            1 -> LinkCaption(modifier, text, enabled, onClick, composer, updateChangedFlags(changed or 1), flags)
            else -> app.util5.AppHelpers.LocalSheetActions(modifier, text, enabled, onClick, composer, updateChangedFlags(changed or 1), flags)
        }
    }
}
