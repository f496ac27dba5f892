/*
 * Keeps every argument of one ScreenComponents.Toolbar call, from list state and content source to
 * count and actions, so the toolbar can be composed again from a Composer alone. The fields are
 * read-only. The toolbar sees new data only through a newly built instance or through state
 * objects, such as selectionState, that it holds by reference.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import common.RuntimeHelpers
import events.EventSource
import listing.ListConfig
import screens.ScreenComponents
import sources.ContentSource

// Restart lambda that re-invokes the toolbar on recomposition.
class ToolbarLambda(
    val modifier: Modifier,
    val listState: t1.f0_2,
    val source: ContentSource,
    val items: List<*>,
    val enabled: Boolean,
    val onValueChange: (Any?) -> Unit,
    val onItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val events: EventSource,
    val selectedIndex: Int,
    val onConfirm: () -> Unit,
    val selectionState: MutableState<*>,
    val onCancel: () -> Unit,
    val onRefresh: () -> Unit,
    val expanded: Boolean,
    val onReloadClick: () -> Unit,
    val config: ListConfig,
    val count: Int,
    val actions: ContentActions,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed bits are dropped in favour of the captured flag words.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word is passed with bit 0 set (8 becomes 9) before
        // RuntimeHelpers.updateChangedFlags; the second word reaches the helper as stored, and
        // defaultFlags is passed directly. Several parameters share the () -> Unit type, so the
        // order must follow Toolbar's signature.
        ScreenComponents.Toolbar(
            modifier,
            listState,
            source,
            items,
            enabled,
            onValueChange,
            onItemSelected,
            onDismiss,
            events,
            selectedIndex,
            onConfirm,
            selectionState,
            onCancel,
            onRefresh,
            expanded,
            onReloadClick,
            config,
            count,
            actions,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            RuntimeHelpers.updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
