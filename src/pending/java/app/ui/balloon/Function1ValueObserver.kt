/*
 * Turns an (Any?) -> Unit into a Function1ChangeListener, with the lambda reachable through
 * functionDelegate.
 */
package app.ui.balloon

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Function1ChangeListener]; equality follows the wrapped function.
 */
internal class Function1ValueObserver(private val callback: (Any?) -> Unit) :
    Function1ChangeListener, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    /**
     * Equal to any Function1ChangeListener that is also a FunctionAdapter whose delegate equals
     * callback; hashCode follows the callback to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Function1ChangeListener && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
