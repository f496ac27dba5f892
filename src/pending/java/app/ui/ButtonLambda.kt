/*
 * Captures the arguments of one of three composable calls so they can be replayed later as a
 * (Composer, Int) function. The kind field picks the target and how payload is cast: 0 calls
 * PublishButton with payload as a click callback, 1 calls AlbumLimitBanner.SelectableImage with a
 * GalleryUI, and any other value calls AppUtils.renderItem with an ImageUI.
 */
package app.ui

import app.camera.connect.AppUtils
import app.checklist.AlbumLimitBanner
import app.constants.ImageUI
import app.gallery.GalleryUI
import app.util2.PublishButton
import app.util2.updateChangedFlags
import coroutines.Modifier2
import app.ui.navigation.Composer

class ButtonLambda(
    private val payload: Any,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val modifier: Modifier2,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Builds the kind-0 form, storing onClick as payload; kind 1 and the other kinds can only be
     * built through the primary constructor.
     */
    constructor(
        enabled: Boolean,
        onClick: Function0<Unit>,
        checked: Boolean,
        modifier: Modifier2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(onClick, enabled, checked, modifier, changedFlags, defaultFlags, 0)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // The changed argument is ignored: each branch forwards the captured changedFlags with bit
        // 1 set, through updateChangedFlags, and defaultFlags unchanged. A payload that does not
        // match its kind fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                PublishButton(
                    enabled,
                    payload as () -> Unit,
                    checked,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            1 -> {
                AlbumLimitBanner.SelectableImage(
                    payload as GalleryUI,
                    enabled,
                    checked,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            else -> {
                AppUtils.renderItem(
                    payload as ImageUI,
                    enabled,
                    checked,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
