/*
 * Lets a plain () -> Unit stand in where a Function0Listener is expected, exposing it as
 * functionDelegate.
 */
package app.ui.balloon

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Function0Listener]; equality follows the wrapped function.
 */
internal class Function0Observer(private val callback: () -> Unit) : Function0Listener,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    /**
     * Any Function0Listener that is also a FunctionAdapter matches when its delegate equals
     * callback, not only instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Function0Listener && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
