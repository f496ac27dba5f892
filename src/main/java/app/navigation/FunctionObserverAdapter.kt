/*
 * Adapts a one-argument function into a LiveData Observer by forwarding each changed value to it,
 * with equality and hashing taken from the wrapped function.
 */
package app.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(private val kind: Int, private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares equal when it wraps an equal
        // function, matching hashCode below.
        return (other is Observer<*> && other is FunctionAdapter) && this.function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
