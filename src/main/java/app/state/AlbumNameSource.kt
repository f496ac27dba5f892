package app.state

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped; [kind] picks the mapping (R8 merged the map operators of several
 * flows into this class), as [CaseStep] maps it: 4, a session (EventUI, or null) to its name, "" for
 * none; 9, a list to its first item; 24 and 25, the stored preferences to the time the full-storage
 * warning was dismissed and the storage-warning level dismissed (null until stored). 27 is a Realm
 * results change to its list (CaseStep's 27, which also sorts it, waits on its comparator). The
 * other kinds its callers build (20 and 22 for the stored preferences) are CaseStep's reads of
 * another version's keys, and pass values on as they come.
 */
class AlbumNameSource(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = CaseStep(collector, kind)
        source.collect { value ->
            when (kind) {
                4, 9, 24, 25 -> step.emit(value)
                27 -> collector.emit((value as ResultsChange<*>).list)
                else -> collector.emit(value)
            }
        }
    }
}
