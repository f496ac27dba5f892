package i7

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import app.util3.WorkRequest
import app.util3.WorkRequestBuilder

/** R8's names for WorkManager's request builders: d0_2 the builder ([c] its tags, [a] build), u_2 the one-off one, v_2 the request. */
open class d0_2(workerClass: Class<out ListenableWorker>) : WorkRequestBuilder(workerClass) {
    @JvmField val c: MutableSet<String> = tags

    fun a(): v_2 = v_2(build().request)
}

class u_2(workerClass: Class<out ListenableWorker>) : d0_2(workerClass)

class v_2(request: OneTimeWorkRequest) : WorkRequest(request)
