/*
 * Renders one entry of the image list at a given index. It first builds the Compose dirty mask
 * from the scope and index, and returns early when recomposition can be skipped. Otherwise it
 * reuses or creates the click callback through the composer's remembered slot. It then draws a
 * SelectableImage whose modifier combines that callback with a BranchAction built from the
 * selection handlers.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checklist.AlbumLimitBanner
import app.compose.rememberCallback

/**
 * Item renderer for image list
 */
class ImageListItemContent2(
    private val items: List<GallerySelected>,
    private val onClick: () -> Unit,
    private val position: Int,
    private val selected: Boolean,
    private val onChange: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val variant: Int
) : Function4<t1.i_2, Int, Composer, Int, Unit> {

    override fun invoke(scope: t1.i_2, index: Int, composer: Composer, changed: Int) {
        renderItem(scope, index, composer, changed)
    }

    private fun renderItem(scope: t1.i_2, index: Int, composer: Composer, changed: Int) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = changed
        // Bits 1–2 track the scope: 4 means changed, 2 means unchanged. Bits 4–5 track the index
        // the same way, with 32 and 16.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when scope and index are unchanged (2 and 16), bit 128 is set and bit 0 is
        // clear. For example, changed 0 gives dirty 18, and 18 and 0x93 is 18, not 146, so it
        // never skips unless the caller passes 128.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws IndexOutOfBoundsException if index is outside items.
        val item = items[index]
        val paddedModifier = androidx.compose.foundation.layout.a.n(Modifier, 2)
        val onClickChanged = composer.changed(onClick)
        val remembered = composer.rememberedValue()
        // A new callback is made when onClick changed or the slot is still Composer.Empty;
        // otherwise the stored one is reused, and its type is not checked until the cast.
        val clickAction = (if (onClickChanged || remembered === Composer.Empty) {
            rememberCallback(onClick, if (variant == 0) 11 else 12, composer)
        } else {
            remembered
        }) as () -> Unit
        // changed keeps bits 4–6 of position and adds 8; for example, position 117 gives 117 and
        // 112 = 112, then 112 or 8 = 120.
        AlbumLimitBanner.SelectableImage(
            imageRequestWrapper = item.gallery,
            isSelected = item.isSelected,
            shouldShowCheckBox = selected,
            modifier = androidx.compose.foundation.a.m(
                paddedModifier,
                clickAction,
                BranchAction(
                    selected, onChange, item, onSelect, if (variant == 0) 0 else 1
                )
            ),
            composer = composer,
            changed = position and 112 or 8,
            changedRemain = 0
        )
    }
}
