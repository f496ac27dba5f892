/*
 * Bridges the scaffold to ScreenComponents.ItemListContent. On each pass it either skips, or it
 * gets a selection setter tied to selectionState and repacks the two captured flag words into the
 * bit layout the list expects. The fields are fixed when the instance is built, and the composer
 * supplies only the changed bits that decide skipping.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import listing.ListConfig
import screens.ScreenComponents
import setters.StateSetters

// Composable content slot that renders the item list inside the scaffold.
class ItemListContentLambda(
    val enabled: Boolean,
    val onValueChange: (Any?) -> Unit,
    val listState: t1.f0_2,
    val items: List<*>,
    val onItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val selectionState: MutableState<*>,
    val expanded: Boolean,
    val selectedIndex: Int,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val config: ListConfig,
    val changedFlags: Int,
    val parentChangedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when bits 0, 1 and 3 of changed equal exactly 2 and the composer allows
        // skipping. For example, changed 2 skips, while changed 3 or 10 runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new setter is built when selectionState differs from the last pass or nothing is
            // remembered yet; otherwise the remembered setter is reused, so the list keeps the
            // same callback.
            val stateChanged = composer.changed(selectionState)
            val remembered = composer.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val onSelectionChange = (if (stateChanged || remembered == Composer.Empty) {
                StateSetters.rememberSetter(selectionState, 10, composer)
            } else {
                // The cast throws ClassCastException if the slot holds a non-function value.
                remembered
            }) as (Any?) -> Unit
            // These shifts move bit groups of changedFlags and parentChangedFlags toward the
            // positions ItemListContent expects; the masks below keep only the intended groups of
            // each shifted copy.
            val shifted = changedFlags shr 9
            val saver = t1.f0_2.v
            val shifted3 = changedFlags shr 3
            val shifted12 = parentChangedFlags shr 12
            // With both flag words 0, the first packed word is 0x9000 (the constant 0x8000 and
            // 0x1000 bits) and the second is 0. A changedFlags of 0x10 adds 0x400 through the shl
            // 6 term, giving 0x9400. The leading null and the trailing 1 are fixed.
            ScreenComponents.ItemListContent(
                null, enabled, onValueChange, listState, items, onItemSelected, onDismiss, onSelectionChange,
                expanded, selectedIndex, onConfirm, onCancel, config, composer,
                (shifted and 0x380) or ((shifted and 0x70) or 0x8000) or 0x1000 or
                    ((changedFlags shl 6) and 0x1c00) or (shifted3 and 0x70000) or (shifted3 and 0x380000) or
                    ((parentChangedFlags shl 12) and 0xe000000) or (changedFlags and 0x70000000),
                (parentChangedFlags and 0xe) or (shifted12 and 0x70) or (shifted12 and 0x380),
                1
            )
        }
    }
}
