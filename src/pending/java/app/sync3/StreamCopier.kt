package app.sync3

import app.buffer.SharedBuffer
import app.io.ByteWriter
import app.ui.CallbackLambda
import io.ktor.utils.io.b0_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.w_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

class StreamCopier(private val output: ByteWriter, private val context: CoroutineContext, private val buffer: SharedBuffer) : suspend (b0_2) -> Unit {
    override suspend fun invoke(input: b0_2) {
        // use closes output when the loop ends, including when it throws.
        output.use {
            // Starts at 0, so the first pass runs whenever output is open and context active.
            val lastRead = Ref.IntRef()
            // Hands the channel to the callback while the output is open, the context is active and the last result is non-negative
            while (output.isOpen() && context.isActive && lastRead.element >= 0) {
                val channel = (input as w_2).a as p_2
                // Suspends until the continuation is resumed, then rechecks the loop condition.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    p_2.S(channel, 1, CallbackLambda(lastRead, output, buffer, 2), continuation)
                }
            }
        }
    }
}
