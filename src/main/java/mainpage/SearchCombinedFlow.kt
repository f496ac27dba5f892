package mainpage

import app.event.EventUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * `combine(flows)` of the session search: the loading flag, the sessions found and the refresh
 * trigger become a [SearchSessionUiState]. [kind] 0 is the session search, the only kind the app
 * builds.
 */
class SearchCombinedFlow(flows: Array<Flow<*>>, private val kind: Int) : Flow<SearchSessionUiState> by combine(
    flows.asList(),
    { values: Array<Any?> ->
        @Suppress("UNCHECKED_CAST")
        SearchSessionUiState(values[0] as Boolean, values[1] as List<EventUI>)
    },
)
