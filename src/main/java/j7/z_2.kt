package j7

import android.content.Context
import i7.v_2

/** R8's name for WorkManager's implementation: [q0] its instance, [P] enqueueUniqueWork, [r0] the state of the camera worker's unique work. */
class z_2(private val delegate: androidx.work.WorkManager) : work.WorkManager(delegate) {
    fun P(name: String, policy: Int, request: v_2) = enqueueUniqueWork(name, policy, request)

    /** The camera worker's unique work (camera_worker_manager), observed by MainActivity. */
    fun r0() = delegate.getWorkInfosForUniqueWorkLiveData("camera_worker_manager")

    companion object {
        @JvmStatic
        fun q0(context: Context) = z_2(androidx.work.WorkManager.getInstance(context))
    }
}
