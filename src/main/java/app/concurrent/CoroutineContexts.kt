package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the app launches its background jobs on. */
object CoroutineContexts {
    /** `Dispatchers.IO`. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
