/*
 * A two-argument property reference: its PropertyGetter is built on first use and then kept, and
 * each invoke passes both arguments to that getter's call.
 */
package app.reflect

import app.reflect.api.BinaryProperty
import app.reflect.descriptors.PropertyInfo
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

class CallableProperty : BaseProperty, BinaryProperty {

    /**
     * PUBLICATION mode lets racing threads each build a getter, but only the first one stored is
     * kept and returned.
     */
    @JvmField
    val lazyValue: Lazy<PropertyGetter> = lazy(LazyThreadSafetyMode.PUBLICATION) { PropertyGetter(this) }

    override val getter: PropertyGetter
        get() = lazyValue.value

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return lazyValue.value.call(p1, p2)
    }

    constructor(container: PropertyContainer, name: String, signature: String) : super(container, name, signature, CallableReference.NO_RECEIVER)

    constructor(container: PropertyContainer, descriptor: PropertyInfo) : super(container, descriptor)
}
