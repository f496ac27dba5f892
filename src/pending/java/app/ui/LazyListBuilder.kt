/*
 * Fills a lazy list scope with one row per element of items, followed by a closing item built from
 * selectedIndex and onClear. Mode 0 starts straight with the rows. Any other mode first adds
 * ComposableCache.bodyLambda as a leading item. Rows are added through LazyListScopeImpl.items, so
 * the scope passed in must be that implementation or the cast fails.
 */
package app.ui

import app.branding2.ComposableCache
import app.counter.LazyListScope
import app.counter.LazyListScopeImpl
import handlers.DataStoreHandler
import app.ui2.ComposableLambda
import app.ui2.ComposableLambdas

class LazyListBuilder(val items: List<Any?>, val itemContent: Function1<Any?, Unit>, val selectedIndex: Int, val onSelect: Function1<Any?, Unit>, val onClear: Function0<Unit>, val mode: Int) : Function1<LazyListScope, Unit> {
    fun buildLazyList(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val itemContent = itemContent
                val index = selectedIndex
                val onSelect = onSelect
                val mapper = DataStoreHandler.plainItemType
                // The row count is the list size. An empty list adds no rows, but the closing item
                // is still added.
                val i = items.size
                // The row mapper and the row lambda take different arguments per mode:
                // plainItemType, 1 and 0 here, against headedItemType, 8 and 2 in the other
                // branch.
                val mapperImpl = ListItemMapper(mapper, items, 1)
                val lambdaContent = mkListItemsLambda(items, itemContent, index, onSelect, 0)
                val sentinel = ComposableLambdas.sentinel
                val placeholder = ComposableLambda(-632812321, lambdaContent, true)
                (scope as LazyListScopeImpl).items(i, null, mapperImpl, placeholder)
                val onClear = onClear
                val index2 = selectedIndex
                // The closing item gets selectedIndex and onClear, with 0 here and 5 in the other
                // mode.
                val content = LazyColumnContentLambda(index2, 0, onClear)
                LazyListScope.item(scope, ComposableLambda(-1303188593, content, true))
            }
            else -> {
                // This item is added before the rows, so it comes first in the list.
                LazyListScope.item(scope, ComposableCache.bodyLambda)
                val itemContent = itemContent
                val index = selectedIndex
                val onSelect = onSelect
                val mapper = DataStoreHandler.headedItemType
                val i = items.size
                val mapperImpl = ListItemMapper(mapper, items, 8)
                val lambdaContent = mkListItemsLambda(items, itemContent, index, onSelect, 2)
                val sentinel = ComposableLambdas.sentinel
                val placeholder = ComposableLambda(-632812321, lambdaContent, true)
                (scope as LazyListScopeImpl).items(i, null, mapperImpl, placeholder)
                val onClear = onClear
                val index2 = selectedIndex
                val content = LazyColumnContentLambda(index2, 5, onClear)
                LazyListScope.item(scope, ComposableLambda(2142418365, content, true))
            }
        }
    }

    override fun invoke(scope: LazyListScope) = when (mode) {
        0 -> buildLazyList(scope)
        else -> buildLazyList(scope)
    }
}
