/*
 * A three-argument lambda with two behaviours selected by variant, each reading the generic slots
 * differently. Variant 0 is a composable content block that computes a label by invoking first and
 * draws a LabeledButton with it. Every other variant handles a request for a text selection from
 * start to end plus a flag. It updates the text field through fourth's onValueChange and the
 * selection controller in third, and returns whether the request was applied.
 */
package app.camera.ui

import app.common.Ranges
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.strings.StringChecks
import app.text.TextRanges
import app.textfield.HandleState
import app.textfield.TextFieldState
import app.textinput.OffsetMapping
import app.textinput.TextValue
import app.textselection.SelectionController
import app.util2.Modifier2
import kotlin.jvm.internal.Lambda
import app.ui.navigation.*

class RangeSelectionLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val enabled: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Variant 0 always returns Unit; the other variants return a Boolean.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        var handled = true
        val first = this.first
        when (variant) {
            0 -> {
                val icon = p1 as ButtonIcon?
                val composer = p2 as Composer
                var composedChanged = (p3 as Number).toInt()
                // When neither bit of mask 6 is set, the icon's state is worked out here: 4 if the
                // composer reports that it changed, otherwise 2.
                if ((composedChanged and 6) == 0) {
                    composedChanged = composedChanged or if ((composer as ComposerImpl).changed(icon)) 4 else 2
                }
                // Mask 0x13 keeps bits 1, 2 and 16. For example, p3 = 16 with an unchanged icon
                // gives 18, so drawing is skipped if the composer is skipping, while a set lowest
                // bit always prevents the skip.
                if ((composedChanged and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val title = (first as Function2<Any?, Any?, Any?>).invoke(composer, 0) as String
                    // A blank label throws before anything is drawn.
                    if (StringChecks.isBlank(title)) {
                        throw IllegalStateException("Label must not be blank".toString())
                    }
                    // The shift moves bits 1 to 3 of composedChanged into 0x380, so for example 4
                    // becomes 256.
                    LabeledButtonKt.LabeledButton(
                        title,
                        enabled,
                        icon,
                        second as Modifier2?,
                        third as Function3<*, *, *, *>?,
                        fourth as Function0<*>?,
                        composer,
                        composedChanged shl 6 and 0x380,
                        0,
                    )
                }
                return Unit
            }
            else -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                // When the flag is false, both offsets are passed through first's
                // OffsetMapping.toOriginal; when it is true, they are used as given.
                val toRawOffset = p3 as Boolean
                if (!toRawOffset) {
                    start = (first as OffsetMapping).toOriginal(start)
                }
                if (!toRawOffset) {
                    end = (first as OffsetMapping).toOriginal(end)
                }
                // When disabled, nothing is changed and the call returns false.
                if (enabled) {
                    val selection = second as TextValue
                    val range = selection.range
                    val origin = TextRanges.ORIGIN
                    // The current range is packed in a Long, with start in the upper 32 bits. A
                    // request equal to it returns false without touching the controller.
                    if (start != (range shr 32).toInt() || end != TextRanges.end(range)) {
                        val minimum = Math.min(start, end)
                        val none = HandleState.None
                        // A negative offset skips the update and drops through to hiding the
                        // toolbar and handle.
                        if (minimum >= 0) {
                            val maximum = Math.max(start, end)
                            val text = selection.text
                            // An end beyond the text length is rejected in the same way as a
                            // negative offset.
                            if (maximum <= text.length()) {
                                // A mapped, non-empty range such as 2 to 5 enters selection mode.
                                // A collapsed range such as 3 to 3, or any range with the flag
                                // set, hides the toolbar and handle.
                                if (!toRawOffset && start != end) {
                                    (third as SelectionController).enterSelectionMode(true)
                                } else {
                                    val controller = third as SelectionController
                                    controller.setShowToolbar(false)
                                    controller.setHandleState(none)
                                }
                                (fourth as TextFieldState).onValueChange.invoke(
                                    TextValue(text, Ranges.textRange(start, end), null)
                                )
                                // Returns true after a new TextValue with the same text and the
                                // range from start to end is handed to onValueChange.
                                return handled
                            }
                        }
                        // Out-of-bounds request: the toolbar and handle are hidden, and the call
                        // returns false.
                        val controller = third as SelectionController
                        controller.setShowToolbar(false)
                        controller.setHandleState(none)
                    }
                }
                handled = false
                return handled
            }
        }
    }
}
