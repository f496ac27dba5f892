package app.state

import app.event.EventUI
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped; [kind] picks the mapping (R8 merged the map operators of several
 * flows into this class). 4: a session (EventUI, or null) to its name, "" for none; 27: a Realm
 * results change to its list. The other kinds its callers build (9 for the session chips; 20, 22,
 * 24 and 25 for the stored preferences) are not known from those callers and pass values on as
 * they come.
 */
class AlbumNameSource(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    4 -> (value as EventUI?)?.event?.name ?: ""
                    27 -> (value as ResultsChange<*>).list
                    else -> value
                }
            )
        }
    }
}
