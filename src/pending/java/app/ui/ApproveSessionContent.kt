/*
 * Renders an icon labelled "Approve Session" or a tethering help link as a composable lambda,
 * chosen by variant. The icon branch loads its painter from changed, sizes it to 24 and tints it
 * with the palette icon tint, and skips the body when the composer allows it.
 */
package app.ui

import androidx.compose.foundation.layout.SizeKt
import app.graphics.Palette
import app.painter.IconPainterFactory
import app.scaffold.ActionButton
import app.ui.navigation.UiComposer
import app.ui.navigation.UiComposerImpl
import app.util2.updateChangedFlags
import coroutines.ModifierCompanion
import kotlin.jvm.internal.ScreenComposables
import app.ui.navigation.*

class ApproveSessionContent(
    val changed: Int,
    val variant: Int, // 0 shows the icon, otherwise the help link is delegated to
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, bits: Int) = renderApproveSession(composer, bits)

    fun renderApproveSession(composer: UiComposer, bits: Int) {
        // Any non-zero variant passes changed with bit 0 set to updateChangedFlags, so 4 becomes
        // 5.
        when (variant) {
            0 -> {
                // Renders unless bits masked with 0xB equals 2 and the composer is skipping; bits
                // 6 gives 2, so a skipping composer jumps to the group end.
                if (bits and 0xB != 2 || !(composer as UiComposerImpl).isSkipping()) {
                    ActionButton.icon(
                        IconPainterFactory.loadPainter(changed, composer, 0),
                        "Approve Session",
                        SizeKt.size(ModifierCompanion.INSTANCE, 24f),
                        Palette.iconTint,
                        composer,
                        3512,
                        0
                    )
                } else (composer as UiComposerImpl).skipToGroupEnd()
            }
            else -> ScreenComposables.TetheringHelpLink(composer, updateChangedFlags(changed or 1))
        }
    }
}
