package app.util2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher choice of the account set-up steps. */
object NavHostRunner {
    /** The dispatcher for network and disk work. */
    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
