package app.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by [RepoSuspendAdapter] case [caseIndex]: the map operators of
 * the repositories, which R8 merged into one class.
 */
class EventFlow(private val upstream: Flow<*>, private val caseIndex: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RepoSuspendAdapter(collector, caseIndex))
    }
}
