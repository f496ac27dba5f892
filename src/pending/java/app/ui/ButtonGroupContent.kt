/*
 * Bundles a modifier, three click callbacks and two bookkeeping integers, and on invocation
 * forwards them to one of five dialog or card composables chosen by variant. Every branch passes
 * the same arguments in the same positional order: modifier, the three actions, the composer,
 * changed with bit 0x0001 set and run through h8.f_2.s0, then defaultFlags; the incoming flags
 * argument is not used.
 */
package app.ui

import app.util2.ActionCardComponents
import app.util2.ComposeHelpers

class ButtonGroupContent(
    val changed: Int,
    val defaultFlags: Int,
    val variant: Int,
    val modifier: t2.n_2,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val tertiaryAction: () -> Unit,
) : Function2<h2.l_2, Int, Unit> {

    override fun invoke(composer: h2.l_2, flags: Int) {
        val c = changed
        // Variants 0, 1 and 2 pick the ComposeHelpers dialogs and 3 the primary card; any other
        // value, including negatives, falls to SecondaryActionCard.
        when (variant) {
            0 -> ComposeHelpers.DeleteAlbumDialog(
                modifier, primaryAction, secondaryAction, tertiaryAction,
                composer, h8.f_2.s0(c or 0x0001), defaultFlags,
            )
            1 -> ComposeHelpers.PhotoPickerDialog(
                modifier, primaryAction, secondaryAction, tertiaryAction,
                composer, h8.f_2.s0(c or 0x0001), defaultFlags,
            )
            2 -> ComposeHelpers.CameraPickerDialog(
                modifier, primaryAction, secondaryAction, tertiaryAction,
                composer, h8.f_2.s0(c or 0x0001), defaultFlags,
            )
            3 -> ActionCardComponents.PrimaryActionCard(
                modifier, primaryAction, secondaryAction, tertiaryAction,
                composer, h8.f_2.s0(c or 0x0001), defaultFlags,
            )
            else -> ActionCardComponents.SecondaryActionCard(
                modifier, primaryAction, secondaryAction, tertiaryAction,
                composer, h8.f_2.s0(c or 0x0001), defaultFlags,
            )
        }
    }
}
