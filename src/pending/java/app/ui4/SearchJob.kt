package app.ui4

import app.ui.navigation.MutableState
import m3.PageSource
import n1.SyncActions

// Runs the sync on the items with a [QueryChangeHandler] that maps positions to offsets.
class SearchJob(val owner: MutableState<Any?>, val verb: (Any?) -> Unit) {
    /**
     * Index 1 maps each Paging position through the stored layout result.
     */
    suspend fun run(items: PageSource) { SyncActions.runSync(items, null, QueryChangeHandler(owner, verb, 1)) }
}
