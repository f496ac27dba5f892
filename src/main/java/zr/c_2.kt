package zr

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Machine-named holder of kotlinx.coroutines builders (BuildersKt). */
object c_2 {
    /**
     * `launch$default`: bit 0 of [mask] takes the default context, bit 1 the default start;
     * [start] is the [CoroutineStart] ordinal.
     */
    @JvmStatic
    fun p(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit,
        )
    }

    /** `runBlocking$default`: runs [block] in a new event loop on this thread. */
    @JvmStatic
    fun w(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(block = block as suspend CoroutineScope.() -> Any?)
    }
}
