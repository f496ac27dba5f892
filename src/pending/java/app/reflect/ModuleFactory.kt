/*
 * A zero-argument function whose index picks the result: 0 wraps the owner in a PropertyAccessor,
 * and any other index returns owner.computeValue().
 */
package app.reflect

import kotlin.jvm.internal.Lambda

class ModuleFactory(
    val owner: CallableProperty,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.index) {
            0 -> {
                PropertyAccessor(owner)
            }
            else -> {
                owner.computeValue()
            }
        }
    }
}
