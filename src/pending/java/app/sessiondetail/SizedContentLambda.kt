/*
 * Composable lambda that reads two Dp states and draws GalleryPanel at that width and height,
 * using the captured config and the header and footer switches.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.checklist.AlbumLimitBanner
import app.gallery.GalleryUI
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizedContentLambda(
    private val config: GalleryUI,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val mask: Int,
    private val widthState: State<*>,
    private val heightState: State<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // With p2 = 2 and a skipping composer, nothing is emitted on this pass.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Both casts throw ClassCastException unless the states hold Dp values.
            val w = (widthState.value as Dp).value
            val h = (heightState.value as Dp).value
            val noValue = config.gallery.noValueMarker
            // Only mask bits 4 to 9 survive, moved up to bits 16 to 21, and bit 6 is always set:
            // mask 0x30 gives 0x30040.
            val shifted = mask shl 12
            // Modifier is left to its default (bit 0 of the default mask)
            AlbumLimitBanner.GalleryPanel(
                null, config, w, h, noValue, showHeader, showFooter, p1,
                (0x70000 and shifted) or 0x40 or (shifted and 0x380000), 1
            )
        }
    }
}
