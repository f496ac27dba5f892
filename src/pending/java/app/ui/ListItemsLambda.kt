/*
 * Draws one row of a lazy list. It reads list[index], builds memoized click and long-click actions
 * for that element, and passes them to the row composable that mode selects. Mode 0 shows a
 * BrandingProfileUI with title and selection, mode 1 shows an UploadItem, and any other mode shows
 * a BrandingProfileUI that also has its subtitle. Each branch first folds the change state of
 * scope and index into its flags, which may skip the whole row. It then reads two remembered slots
 * in a fixed order.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.profile.UploadItem
import app.profile.UploadItemAction
import components.ComposeSupport
import components.ProfileItems
import components.UploadItems
import app.subscription2.BrandingProfileUI

/** Lazy list item body; [mode] picks the row composable. */
class ListItemsLambda(val list: List<*>, val onItemClick: (Any?) -> Unit, flags: Int, val onItemLongClick: (Any?) -> Unit, val mode: Int) : Function4<Any?, Int, Composer, Int, Unit> {

    /**
     * All three cases cast scope to r1.c_2 and call drawItem, which switches on mode again, so a
     * scope of any other type throws ClassCastException before anything is drawn.
     */
    override operator fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> drawItem(scope as r1.c_2, index, composer, changed)
            1 -> drawItem(scope as r1.c_2, index, composer, changed)
            else -> drawItem(scope as r1.c_2, index, composer, changed)
        }
    }

    private fun drawItem(scope: r1.c_2, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // composer.changed(scope) is only consulted when the caller left the scope bits
                // (changed and 0x6) unset; it adds 0x2 when scope is unchanged and 0x4 when it
                // changed.
                val flags = if ((changed and 0x0006) == 0) {
                    (if (!composer.changed(scope)) 0x0002 else 0x0004) or changed
                } else {
                    changed
                }
                // The index bits are folded in the same way (0x10 unchanged, 0x20 changed) before
                // the skip test. Example: changed = 0x80 with scope and index unchanged gives
                // 0x92, which masks to 0x92, so a skipping composer keeps the old row. If index
                // changed, the value is 0xA2, which masks to 0x82, and the row is drawn again.
                if (((if ((changed and 0x0030) == 0) flags or (if (!composer.changed(index)) 0x0010 else 0x0020) else flags) and 0x0093) == 0x0092 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this mode every element must be a BrandingProfileUI; any other type throws
                // ClassCastException.
                val item = list[index] as BrandingProfileUI
                val title = item.title
                val selected = item.selected
                // The click action is rebuilt only when onItemClick or the item changed, or on
                // first composition when the slot still holds Composer.Empty. Otherwise the
                // remembered ProfileAction is reused, so the row receives the same instance.
                val clickChanged = composer.changed(onItemClick) or composer.changed(item)
                var rememberedValue = composer.rememberedValue()
                if (clickChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = ProfileAction(onItemClick, item, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as () -> Unit
                // This second rememberedValue read takes the next slot. The click and long-click
                // reads must therefore stay in this order on every composition, or the cached
                // actions would be swapped.
                val longClickChanged = composer.changed(onItemLongClick) or composer.changed(item)
                var rememberedValue2 = composer.rememberedValue()
                if (longClickChanged || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = ProfileAction(onItemLongClick, item, 1)
                    composer.updateRememberedValue(rememberedValue2)
                }
                ComposeSupport.ProfileItem(null, title, selected, onClick, rememberedValue2 as () -> Unit, composer, 0, 1)
            }
            1 -> {
                var flags = if ((changed and 0x0006) == 0) {
                    (if (!composer.changed(scope)) 0x0002 else 0x0004) or changed
                } else {
                    changed
                }
                // This is the same scope and index folding as mode 0, written as separate steps,
                // and the skip rule that follows is identical.
                if ((changed and 0x0030) == 0) {
                    flags = flags or if (!composer.changed(index)) 0x0010 else 0x0020
                }
                if ((flags and 0x0093) == 0x0092 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val element = list[index]
                val itemFlags = flags and 0xe
                // In this mode the elements must be UploadItem, and the actions are
                // UploadItemAction built with 0 for click and 1 for long click.
                val item = element as UploadItem
                val clickChanged = composer.changed(onItemClick) or composer.changed(item)
                var rememberedValue = composer.rememberedValue()
                if (clickChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = UploadItemAction(onItemClick, item, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as () -> Unit
                val longClickChanged = composer.changed(onItemLongClick) or composer.changed(item)
                var rememberedValue2 = composer.rememberedValue()
                if (longClickChanged || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = UploadItemAction(onItemLongClick, item, 1)
                    composer.updateRememberedValue(rememberedValue2)
                }
                UploadItems.UploadItemRow(item, onClick, rememberedValue2 as () -> Unit, null, composer, (itemFlags shr 3) and 0xe, 8)
            }
            else -> {
                val flags = if ((changed and 0x0006) == 0) {
                    (if (!composer.changed(scope)) 0x0002 else 0x0004) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x0030) == 0) flags or (if (!composer.changed(index)) 0x0010 else 0x0020) else flags) and 0x0093) == 0x0092 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = list[index] as BrandingProfileUI
                val title = item.title
                val subtitle = item.subtitle
                val selected = item.selected
                val clickChanged = composer.changed(onItemClick) or composer.changed(item)
                var rememberedValue = composer.rememberedValue()
                if (clickChanged || rememberedValue === Composer.Empty) {
                    // This mode passes 2 and 3 to ProfileAction for click and long click, while
                    // mode 0 passes 0 and 1.
                    rememberedValue = ProfileAction(onItemClick, item, 2)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as () -> Unit
                val longClickChanged = composer.changed(onItemLongClick) or composer.changed(item)
                var rememberedValue2 = composer.rememberedValue()
                if (longClickChanged || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = ProfileAction(onItemLongClick, item, 3)
                    composer.updateRememberedValue(rememberedValue2)
                }
                ProfileItems.DetailedProfileItem(null, title, subtitle, selected, onClick, rememberedValue2 as () -> Unit, composer, 0, 1)
            }
        }
    }
}
