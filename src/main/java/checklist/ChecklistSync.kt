package checklist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Runs one sync of a repository's live flow (its first result) with [onError] as its catch step,
 * which logs the failure and ends the flow.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun syncOnce(sync: Flow<*>, onError: Any) {
    (sync as Flow<Any?>).catch(onError as suspend FlowCollector<Any?>.(Throwable) -> Unit).firstOrNull()
}
