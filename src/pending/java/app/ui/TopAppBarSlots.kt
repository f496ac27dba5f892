/*
 * Fills a top app bar with a leading and a trailing icon button, each wired to its own callback,
 * in one of two layouts chosen by variant. Variant 0 places plain buttons, while any other variant
 * uses sized buttons with a spacer. Each button's flags come from a three-bit slice of changed
 * with fixed high bits added.
 */
package app.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import app.buttons.IconButtons
import app.ui.navigation.UiComposer
import app.ui.navigation.UiComposerImpl
import app.ui3.TopAppBarScope
import coroutines.ModifierCompanion
import app.ui.navigation.*

class TopAppBarSlots(
    val navigationIcon: () -> Unit,
    val changed: Int,
    val actions: () -> Unit,
    val variant: Int, // selects which bar layout is rendered
) : (TopAppBarScope, UiComposer, Int) -> Unit {
    // Both branches call renderTopBar, which selects the layout by variant itself.
    override fun invoke(scope: TopAppBarScope, composer: UiComposer, bits: Int) {
        when (variant) { 0 -> renderTopBar(scope, composer, bits); else -> renderTopBar(scope, composer, bits) }
    }

    fun renderTopBar(scope: TopAppBarScope, composer: UiComposer, bits: Int) {
        when (variant) {
            0 -> {
                // Skips the body when nothing changed and the composer allows skipping
                if (bits and 0x51 != 16 || !(composer as UiComposerImpl).isSkipping()) {
                    // With changed 1024, shifting right 9 gives 2, masking with 0xe keeps 2, and
                    // the leading button receives 0x30002.
                    IconButtons.iconButton(navigationIcon, null, false, null, null, TopBarIcons.leadingIcon, composer, changed shr 9 and 0xe or 0x30000, 30)
                    IconButtons.iconButton(actions, null, false, null, null, TopBarIcons.trailingIcon, composer, changed shr 12 and 0xe or 0x30000, 30)
                } else (composer as UiComposerImpl).skipToGroupEnd()
            }
            else -> {
                // Two 40dp buttons separated by a 4dp spacer
                if (bits and 0x51 != 16 || !(composer as UiComposerImpl).isSkipping()) {
                    val modifier = ModifierCompanion.INSTANCE
                    val size = 40f
                    // This layout takes the trailing button's bits from changed shifted by 15
                    // rather than 12, and ors in 0x30030 instead of 0x30000.
                    IconButtons.iconButton(navigationIcon, SizeKt.size(modifier, size), false, null, null, TopBarIcons.leadingSizedIcon, composer, changed shr 9 and 0xe or 0x30030, 28)
                    SpacerKt.Spacer(SizeKt.width(modifier, 4f), composer)
                    IconButtons.iconButton(actions, SizeKt.size(modifier, size), false, null, null, TopBarIcons.trailingSizedIcon, composer, changed shr 15 and 0xe or 0x30030, 28)
                } else (composer as UiComposerImpl).skipToGroupEnd()
            }
        }
    }
}
