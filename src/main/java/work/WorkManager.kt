package work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.util3.WorkRequest

/**
 * WorkManager as the app's steps call it: the unique-work policy comes as R8's unboxed enum, the
 * ordinal plus one (1 replace, 2 keep, 3 append, 4 append or replace).
 */
open class WorkManager(private val delegate: androidx.work.WorkManager) {
    fun cancelUniqueWork(name: String) {
        delegate.cancelUniqueWork(name)
    }

    fun enqueueUniqueWork(name: String, policy: Int, request: WorkRequest) {
        delegate.enqueueUniqueWork(name, ExistingWorkPolicy.entries[policy - 1], request.request)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManager(androidx.work.WorkManager.getInstance(context))
    }
}
