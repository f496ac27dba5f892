package app.ui4

import m3.PageResult
import n1.SyncActions

// Waits for the first press, tells the owner, then waits until that press is no longer down.
class PollingCollector(val owner: SearchViewModel) {
    suspend fun collect(source: PageResult) {
        val down = SyncActions.awaitFirstPress(source)
        val position = down.position
        owner.onPress()
        while (true) {
            val event = source.awaitEvent()
            // The press is held while a change with the same id is still pressed.
            val held = event.changes.any { it.id == down.id && it.pressed }
            // An event without a change for this id also counts as a release; onRelease runs once,
            // then collect returns.
            if (!held) {
                owner.onRelease()
                return
            }
        }
    }
}
