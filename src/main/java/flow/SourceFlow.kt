package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The `callbackFlow { }` builder's flow (CallbackFlowBuilder) under the name the socket jobs use:
 * [block] runs for each collector and sends the values.
 */
class SourceFlow<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by callbackFlow(block)
