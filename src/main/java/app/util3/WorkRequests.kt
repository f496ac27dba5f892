package app.util3

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/** A one-off work request for [workerClass] being put together: its [tags]. */
open class WorkRequestBuilder(@JvmField val workerClass: Class<out ListenableWorker>) {
    @JvmField val tags: MutableSet<String> = linkedSetOf()

    fun build(): WorkRequest =
        WorkRequest(OneTimeWorkRequest.Builder(workerClass).apply { tags.forEach { addTag(it) } }.build())
}

class OneTimeWorkRequestBuilder(workerClass: Class<out ListenableWorker>) : WorkRequestBuilder(workerClass)

/** A built one-off work request. */
open class WorkRequest(@JvmField val request: OneTimeWorkRequest)
