package app.flow3

import app.util4.c0_2

/** Hands [input] to the channel of [source]. */
class FlowCollectorWrapper(val source: SourceHolder, val input: Any?) : suspend (c0_2) -> Unit {
    override suspend fun invoke(scope: c0_2) {
        // Each invocation sends the same input object to the source's channel.
        source.channel.k(input)
    }
}
