package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * `combine(flows) { values -> transform(values) }` over an array of flows: each time any of
 * [flows] emits, [transform] gets the latest value of every one. [kind] is R8's index of the
 * merged call site.
 */
class CombinedStateFlow<R>(
    @Suppress("unused") private val kind: Int,
    flows: Array<Flow<*>>,
    transform: suspend (Array<Any?>) -> R,
) : Flow<R> by combine(*flows, transform = { values: Array<Any?> -> transform(values) })
