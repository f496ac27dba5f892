package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Starts the settings view models' coroutine bodies: kotlinx.coroutines `launch$default` ([zr.c_2.p]). */
object CoroutineBuilders {
    /** Bit 0 of [mask] takes the default context, bit 1 the default start; [start] is the start's ordinal. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = zr.c_2.p(scope, context, start, block, mask)
}
