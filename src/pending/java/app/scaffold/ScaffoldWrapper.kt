/*
 * Holds every argument of a button call so that call can be run again later with a new composer.
 * The tag picks the style: 0 calls filledButton, 1 calls outlinedButton, and any other value calls
 * textButton. Each receives the same arguments, the stored defaults mask unchanged, and the
 * changed mask re-encoded after setting bit 0.
 */
package app.scaffold

import app.ui.border.StrokeSpec
import app.ui.graphics.OutlineShape
import app.ui.interaction.InteractionTracker
import app.ui.layout.ModifierHolder
import app.ui.material.Buttons
import app.ui.modifier.Modifier2
import app.ui.navigation.Composer
import app.util2.RuntimeHelpers
import kotlin.jvm.internal.Lambda

class ButtonRecomposition(
    val onClick: Function0<*>?,
    val modifier: Modifier2?,
    val enabled: Boolean,
    val shape: OutlineShape?,
    val colors: ButtonColorSet?,
    val elevation: ButtonElevation?,
    val border: StrokeSpec?,
    val contentPadding: ModifierHolder?,
    val interactionSource: InteractionTracker?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val defaults: Int,
    val tag: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The flags argument is ignored; only the captured changed and defaults masks reach the
     * button. For example, tag 5 falls through to textButton just as tag 2 does.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val tag = this.tag
        val changed = this.changed
        when (tag) {
            0 -> Buttons.filledButton(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, RuntimeHelpers.updateChangedFlags(changed or 1), defaults
            )
            1 -> Buttons.outlinedButton(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, RuntimeHelpers.updateChangedFlags(changed or 1), defaults
            )
            else -> Buttons.textButton(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, RuntimeHelpers.updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
