package app.ui4

import app.branding.SelectedBrandingAction
import app.camera.search.KeywordSearch
import app.sessiondetail.Search
import app.sessiondetail.ToggleFilter
import app.sync2.ApprovalFilter
import app.ui.navigation.MutableState
import z2.Paging
import z3.LayoutResult

/**
 * Chooses by index how a query updates [owner] and what reaches [verb].
 */
class QueryChangeHandler(
    val owner: MutableState<Any?>,
    val verb: (Any?) -> Unit,
    val index: Int
) : (Any?) -> Unit {
    /**
     * Secondary constructor takes verb before owner and only reorders them.
     */
    constructor(verb: (Any?) -> Unit, owner: MutableState<Any?>, index: Int) : this(owner, verb, index)

    override fun invoke(query: Any?) {
        when (this.index) {
            // Stores the layout result and passes it on.
            0 -> { val qaddr = query as LayoutResult; owner.value = qaddr; verb(qaddr) }
            // Stores the new query string and passes on the matching search action.
            2, 4 -> { owner.value = query as String; if (this.index == 2) verb(Search(query)) else verb(KeywordSearch(query)) }
            // Maps the position to an offset in the stored layout result, if any.
            1 -> { val position = (query as Paging).value; (owner.value as LayoutResult?)?.let { verb(it.source.atOffset(position)) } }
            // Index 3 and every other unlisted index send the action before setting the state to
            // false.
            3 -> { verb(ToggleFilter(query as ApprovalFilter)); owner.value = false }
            else -> { verb(SelectedBrandingAction(query as String)); owner.value = false }
        }
    }
}
