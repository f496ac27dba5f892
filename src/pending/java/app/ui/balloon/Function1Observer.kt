/*
 * Wraps a (T?) -> Unit as a Function1Listener of T? and hands the lambda out as functionDelegate.
 */
package app.ui.balloon

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Function1Listener]; equality follows the wrapped function.
 */
internal class Function1Observer<T>(private val callback: (T?) -> Unit) : Function1Listener<T?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    /**
     * The type check uses a star projection, so listeners of any type argument can compare equal
     * when their delegates match callback.
     */
    override fun equals(other: Any?): Boolean {
        return other is Function1Listener<*> && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
