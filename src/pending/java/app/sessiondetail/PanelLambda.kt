/*
 * Calls AlbumLimitBanner.GalleryPanel again with the arguments captured at creation, so the
 * composer can invoke it later with only a Composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checklist.AlbumLimitBanner
import app.gallery.GalleryUI
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PanelLambda(
    private val modifier: Modifier,
    private val state: GalleryUI,
    private val minWidth: Float,
    private val maxWidth: Float,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val checked: Boolean,
    private val flags: Int,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming Int is ignored; the captured flags are passed with bit 0 forced on and run
        // through updateChangedFlags.
        AlbumLimitBanner.GalleryPanel(
            modifier, state, minWidth, maxWidth, enabled, visible, checked, p1,
            updateChangedFlags(flags or 1), changedFlags
        )
    }
}
