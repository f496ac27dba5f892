package j7

import android.content.Context
import i7.v_2

/** R8's name for WorkManager's implementation: [q0] its instance, [P] enqueueUniqueWork. */
class z_2(delegate: androidx.work.WorkManager) : work.WorkManager(delegate) {
    fun P(name: String, policy: Int, request: v_2) = enqueueUniqueWork(name, policy, request)

    companion object {
        @JvmStatic
        fun q0(context: Context) = z_2(androidx.work.WorkManager.getInstance(context))
    }
}
