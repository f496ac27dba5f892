/*
 * Runs the owner's handler on a response, then discards whatever body bytes remain unread, so the
 * channel is always read to its end.
 */
package app.flow2

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

class ChannelDrainer(
    private val upstream: FlowOwner,
    private val downstream: HttpResponse
) {
    @OptIn(InternalAPI::class)
    suspend operator fun CoroutineScope.invoke() {
        // a failing handler must not keep the body from being drained
        try {
            upstream.handler(downstream)
        } catch (cause: Throwable) { }

        val ch = downstream.rawContent
        // Discarding up to Long.MAX_VALUE bytes reads until the channel closes.
        if (!ch.isClosedForRead) ch.discard(Long.MAX_VALUE)
    }
}
