/*
 * Calls the captured callback with no arguments of its own: kinds 0, 1 and 2 pass the item's id,
 * and any other kind passes the whole SessionItem.
 */
package app.sessiondetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CallbackInvoker(
    private val callback: Function1<Any?, Unit>,
    private val item: SessionItem,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback(item.id)
            1 -> callback(item.id)
            2 -> callback(item.id)
            else -> callback(item)
        }
    }
}
