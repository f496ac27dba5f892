package flow

import app.profile.SyncFailureLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** [upstream]`.catch { }` with the failure handed to [logger], as the socket subscriptions end. */
class CollectFlow<T>(upstream: Flow<T>, logger: SyncFailureLogger) :
    Flow<T> by upstream.catch({ with(logger) { createWithError(it) } })
