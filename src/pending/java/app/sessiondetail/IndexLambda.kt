/*
 * Zero-argument function wrapping one call to state.i(); compute returns its Int? result and
 * invoke returns that for every kind.
 */
package app.sessiondetail

import kotlin.jvm.internal.Lambda

class IndexLambda(
    @JvmField val state: r1.f0_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    fun compute(): Int? {
        val state = this.state
        when (kind) {
            0 -> return state.i()
            else -> return state.i()
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return compute()
            else -> return compute()
        }
    }
}
