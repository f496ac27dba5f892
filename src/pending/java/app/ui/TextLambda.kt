/*
 * Restart body that calls TextFieldPrimary when kind is 0 and TextFieldSecondary for any other
 * kind, passing the captured arguments and defaults unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ComposeUtils

/** Restarts one of the two text field composables, chosen by [kind]. */
class TextLambda(val modifier: Modifier, val text: String, val style: Int, val onValueChange: Function1<Any?, Unit>, val enabled: Boolean, val textStyle: f4.l_2, val changedFlags: Int, val defaults: Int, val kind: Int)
 : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        drawText(composer, changed)
    }

    private fun drawText(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches set the lowest bit of the captured flags and pass the result through
            // ComposeUtils.updateChangedFlags as the text field's changed value.
            0 -> TextFields.TextFieldPrimary(modifier, text, style, onValueChange, enabled, textStyle, composer, ComposeUtils.updateChangedFlags(changedFlags or 0x0001), defaults)
            else -> TextFields.TextFieldSecondary(modifier, text, style, onValueChange, enabled, textStyle, composer, ComposeUtils.updateChangedFlags(changedFlags or 0x0001), defaults)
        }
    }
}
