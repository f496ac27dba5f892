/*
 * Turns a fixed integer mode into one event object and passes it to the action callback each time
 * it is invoked. The mode is set at construction, so every call on the same instance sends the
 * same kind of event. Several modes share one event.
 */
package app.sessiondetail

import connectcamera.ChangeStatusSelected
import connectcamera.EmptyAction
import connectcamera.UploadAction

internal class EventDispatcher(
    private val mode: Int,
    private val action: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch()

    /**
     * Modes outside 0 to 28 fall to the else branch. For example, mode 29 or -1 sends
     * ChangeStatusSelected(true), the opposite of mode 25.
     */
    private fun dispatch() = when (mode) {
        0  -> action(SelectionMode(true))
        1  -> action(UiAction.Subscription)
        2  -> action(UiAction.PhotoPicker)
        3  -> action(UiAction.Retry)
        4  -> action(ClearSelectionEvent)
        5  -> action(ClearSelectionEvent)
        6  -> action(ClearSelectionEvent)
        7  -> action(UiAction.Retry)
        8  -> action(ClearSelectionEvent)
        9  -> action(UiAction.Retry)
        10 -> action(ClearSelectionEvent)
        11 -> action(UiAction.Retry)
        12 -> action(ClearSelectionEvent)
        13 -> action(ClearSelectionEvent)
        14 -> action(SelectionMode(true))
        15 -> action(UiAction.FilterSelection)
        16 -> action(UiAction.Refresh)
        17 -> action(SelectionMode(true))
        18 -> action(UiAction.Dismiss)
        19 -> action(UiAction.Share)
        20 -> action(UiAction.ShowMore)
        21 -> action(SelectionMode(true))
        22 -> action(UiAction.Subscription)
        23 -> action(UiAction.Refresh)
        24 -> action(UiAction.Refresh)
        25 -> action(ChangeStatusSelected(false))
        26 -> action(EmptyAction)
        27 -> action(UploadAction.deselectAll)
        28 -> action(UploadAction.requestUpload)
        else -> action(ChangeStatusSelected(true))
    }
}
