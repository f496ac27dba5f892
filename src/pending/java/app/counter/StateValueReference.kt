/*
 * Exposes a state's value as a property reference; the receiver must also be an h2.p3_2, or get
 * throws ClassCastException.
 */
package app.counter

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(state: h2.i0_2) : PropertyReference0Impl(
    state,
    h2.p3_2::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0,
) {

    override fun get(): Any? {
        return (receiver as h2.p3_2).value
    }
}
