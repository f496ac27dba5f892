/*
 * Stores the arguments of ScreenComponents.ScreenBody, including the dialog state and checklist
 * settings, so the body can be composed again from a Composer alone. The instance is fixed once
 * built, so new options, flags or dialog state require a new instance.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import checklist.ChecklistSettings
import checklist.DialogState
import common.RuntimeHelpers
import content.ScreenContent
import screens.ScreenComponents

// Restart lambda that re-invokes the screen body on recomposition.
class ScreenBodyLambda(
    val modifier: Modifier,
    val options: ScreenOptions,
    val events: os.h_2,
    val onValueChange: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onRefresh: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
    val screenContent: ScreenContent,
    val onClick: () -> Unit,
    val showHeader: Boolean,
    val autoScroll: Boolean,
    val onReloadClick: () -> Unit,
    val onAction: () -> Unit,
    val selectedIndex: Int,
    val settings: ChecklistSettings,
    val dialogState: DialogState,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed parameter is unused; only the stored flag words reach ScreenBody.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on in the first flag word before RuntimeHelpers.updateChangedFlags (6
        // becomes 7), while the second word goes to the helper as stored. showHeader and
        // autoScroll are adjacent Booleans, so swapping them would still compile.
        ScreenComponents.ScreenBody(
            modifier,
            options,
            events,
            onValueChange,
            onDismiss,
            onRefresh,
            onSelect,
            content,
            screenContent,
            onClick,
            showHeader,
            autoScroll,
            onReloadClick,
            onAction,
            selectedIndex,
            settings,
            dialogState,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            RuntimeHelpers.updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
