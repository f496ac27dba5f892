/*
 * Presents a () -> Unit as a Function0ChangeListener and exposes the lambda through
 * functionDelegate.
 */
package app.ui.balloon

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Function0ChangeListener]; equality follows the wrapped function.
 */
internal class Function0ValueObserver(private val callback: () -> Unit) : Function0ChangeListener,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    /**
     * Accepts any Function0ChangeListener that also implements FunctionAdapter and compares
     * delegates; hashCode uses the callback's hash to agree with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Function0ChangeListener && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
