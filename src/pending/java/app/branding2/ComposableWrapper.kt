/*
 * Wraps one call to a text composable as a Function2 over Composer and Int, so it can be handed on
 * and invoked later where a composable lambda is expected. The constructor fixes the modifier,
 * text, flags and type, and each invoke reads them back and dispatches to one text function. The
 * suppression lets the file use runtime members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.branding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util2.CaptionText

class ComposableWrapper(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val changed1: Int,
    private val type: Int,

    ) : Function2<Composer, Int, Unit> {

    /**
     * This constructor always renders CaptionText (type 2).
     */
    constructor(text: String, modifier: Modifier, changed: Int, changed1: Int) :
            this(modifier, text, changed, changed1, 2)

    /**
     * The stored flags are used, not the incoming changed. Setting bit 0 forces the callee to
     * recompose rather than skip, and changed1 passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Type 0 selects LabelText and 1 selects TitleText; any other value, such as the 2 set by
        // the secondary constructor, falls through to CaptionText.
        when (type) {
            0 -> {
                ActionCardComponents.LabelText(
                    updateChangedFlags(this.changed or 0x1),
                    changed1,
                    composer,
                    modifier,
                    text
                )
            }
            1 -> {
                Flows.TitleText(
                    updateChangedFlags(this.changed or 0x1),
                    changed1,
                    composer,
                    modifier,
                    text
                )
            }
            else -> {
                CaptionText(
                    updateChangedFlags(this.changed or 0x1),
                    changed1,
                    composer,
                    modifier,
                    text

                )
            }
        }
    }
}
