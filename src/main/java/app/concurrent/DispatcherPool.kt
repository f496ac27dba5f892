package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the view models' Java coroutine bodies are launched on. */
object DispatcherPool {
    /** `Dispatchers.IO`. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
