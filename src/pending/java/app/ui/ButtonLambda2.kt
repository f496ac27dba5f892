/*
 * Wraps a photo-source picker as a two-argument composable lambda. When invoked with a composer,
 * it forwards the stored modifier, the four option callbacks, the index and the default flags to a
 * helper chosen by variant.
 */
package app.ui

import app.util2.ComposeHelpers
import composables.spreadBits
import kotlin.jvm.internal.Lambda
import app.ui.navigation.Composer
import app.system.Modifier

class ButtonLambda2(
    private val index: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
    private val modifier: Modifier,
    private val onFirstOption: () -> Unit,
    private val onSecondOption: () -> Unit,
    private val onThirdOption: () -> Unit,
    private val onFourthOption: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed argument is ignored; instead, the stored flags with bit 0 forced on
        // go through spreadBits.
        val scheme = spreadBits(changedFlags or 0x00000001)
        when (variant) {
            // Variant 0 shows the dialog; any other value shows the sheet.
            0 -> ComposeHelpers.PhotoSourceDialog(modifier, onFirstOption, onSecondOption, onThirdOption, onFourthOption, index, composer, scheme, defaultFlags)
            else -> ComposeHelpers.PhotoSourceSheet(modifier, onFirstOption, onSecondOption, onThirdOption, onFourthOption, index, composer, scheme, defaultFlags)
        }
    }
}
