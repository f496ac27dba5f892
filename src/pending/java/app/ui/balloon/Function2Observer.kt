/*
 * Adapts an (Any?, Any?) -> Unit into a Function2ChangeListener, with the two-argument lambda
 * available as functionDelegate.
 */
package app.ui.balloon

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Function2ChangeListener]; equality follows the wrapped function.
 */
internal class Function2Observer(private val callback: (Any?, Any?) -> Unit) :
    Function2ChangeListener,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    /**
     * Any Function2ChangeListener that is also a FunctionAdapter counts as equal when its delegate
     * equals callback, so hashCode reuses the callback's hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is Function2ChangeListener && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
