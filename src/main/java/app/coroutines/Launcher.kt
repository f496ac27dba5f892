package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** kotlinx.coroutines' launch under the name its callers use, in R8's call shape. */
object Launcher {
    /**
     * `launch$default` ([zr.c_2.p]): [start] is the CoroutineStart ordinal; each set bit of [mask]
     * takes that parameter's default (bit 0 context, bit 1 start).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: Int = 0,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 3,
    ): Job = zr.c_2.p(scope, context, start, block, mask)
}
