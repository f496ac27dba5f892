/*
 * Logs a failed user sync attempt under the UserService tag and returns true; its parameters match
 * the predicate shape of Flow.retryWhen.
 */
package app.sync2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class RetryErrorLogger(
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    // Logs the failed attempt, waits briefly and always asks for another try
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable, attempt: Long): Boolean {
        // The kind picks the operation named in the message: 0 and 1 both log
        // firebaseUIGoogleSign, and any value outside 0 to 3, such as 7 or -1, logs registerUser.
        when (this.kind) {
            0, 1 -> Log.w("UserService", "Error sync user firebaseUIGoogleSign ${error.message} attempt $attempt")
            2 -> Log.w("UserService", "Error sync user ${error.message} attempt $attempt")
            3 -> Log.w("UserService", "Error sync user loginUser ${error.message} attempt $attempt")
            else -> Log.w("UserService", "Error sync user registerUser ${error.message} attempt $attempt")
        }
        d9.p_2.B(500L)
        return true
    }
}
