/*
 * Chooses between two callbacks by list size: fewer than 3 items, including an empty list, calls
 * onSmall with ShowPaywallAction, and 3 or more calls onLarge. For example, 2 items reach onSmall.
 */
package app.sessiondetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListSizeGate(
    private val items: List<Any?>,
    private val onSmall: Function1<ShowPaywallAction?, Unit>,
    private val onLarge: Function0<Unit>,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        checkSize()
    }

    fun checkSize() {
        val paywall = ShowPaywallAction
        if (items.size < 3) onSmall.invoke(paywall) else onLarge.invoke()
    }
}
