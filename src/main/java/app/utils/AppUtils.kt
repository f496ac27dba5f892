package app.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive

/** Coroutine and logging shortcuts of the USB loop, the auth listener and the socket client. */
object AppUtils {
    /** True while [scope]'s job is neither completed nor cancelled. */
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Writes `prefix + message` to the debug log under [tag]. */
    @JvmStatic
    fun debugLog(prefix: String, message: String?, tag: String) {
        Log.d(tag, prefix + message)
    }

    /** Keeps a callback flow open until its collector cancels it, then runs [onClose]. */
    suspend fun awaitCloseOrRun(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)
}
