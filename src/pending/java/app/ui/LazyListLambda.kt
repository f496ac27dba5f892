/*
 * Serves as a Function1 in two ways set by the constructor. With an item builder, kind 0 registers
 * every item with a lazy list scope, using ListItemMapper for content types and a kind-0
 * LazyItemLambda for each row. With only items, kind 1 maps an index to ItemSizeSumFunction
 * applied to that index and its item.
 */
package app.ui

import connectcamera.ItemSizeSumFunction
import defaults.ListDefaults
import kotlin.jvm.internal.Lambda

class LazyListLambda private constructor(
    val kind: Int,
    val itemContent: (Int, Any?) -> Any?,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(items: List<Any?>) : this(1, ItemSizeSumFunction, items)

    constructor(items: List<Any?>, itemContent: (Int, Any?) -> Any?) : this(0, itemContent, items)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as r1.x_2
                val listSize = items.size
                val contentType = ListItemMapper(ListDefaults.nullContentType, items, 0)
                val itemLambda = LazyItemLambda(0, items, itemContent)
                p2.p_2.a
                val content = p2.o_2(-632812321, itemLambda, true)
                (scope as r1.j_2).q(listSize, null, contentType, content)
                return Unit
            }
            else -> {
                val index = (o as Number).toInt()
                // An index outside items throws.
                return itemContent.invoke(index, items[index])
            }
        }
    }
}
