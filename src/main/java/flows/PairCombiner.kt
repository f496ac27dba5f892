package flows

import kotlin.coroutines.Continuation

/**
 * The `combine` transform that pairs the latest values of two flows. R8 merged the call sites into
 * one class; [kind] tells them apart and does not change the result.
 */
class PairCombiner(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
