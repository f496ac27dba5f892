package app.ui4

import m3.PageItem
import pipeline.ListFactory
import z2.Paging

// Forwards a position or an item change to the view model.
class ResultHandler(val owner: SearchViewModel, val qualifier: Int) : (Any?) -> Unit {
    override fun invoke(thing: Any?) {
        // Qualifier 0 expects a Paging; any other qualifier expects a PageItem, else the cast
        // throws.
        when (this.qualifier) {
            0 -> owner.onPageChanged((thing as Paging).value)
            // Reports the item's change, then releases the item.
            else -> { val item = thing as PageItem; owner.onItemsLoaded(ListFactory.toListItem(item, false)); item.release() }
        }
    }
}
