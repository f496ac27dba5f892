/*
 * Suspends while the sheet's swipe state animates to PartiallyExpanded if that anchor exists,
 * otherwise to Expanded, starting from the last recorded velocity.
 */
package app.scaffold

import app.concurrency.TaskScope

internal class ExpandedStateUpdater(val sheet: SheetState) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        sheet.swipeState.animateTo(
            if (sheet.swipeState.anchors().containsKey(FloatState.PartiallyExpanded)) FloatState.PartiallyExpanded else FloatState.Expanded,
            (sheet.swipeState.lastVelocity.value as Number).toFloat()
        )
    }
}
