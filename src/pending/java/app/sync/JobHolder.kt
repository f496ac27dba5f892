/*
 * Keeps at most one job in the field a, changed only through an atomic field updater. tryAcquire
 * installs a new job only while the slot is empty. acquireAndRun cancels and clears the slot
 * whenever tryAcquire fails.
 */
package app.sync

import app.concurrent.Task
import app.concurrent.TaskSupport
import app.util2.CompletableJob
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class JobHolder {

    // Holds the current job; [handleUpdater] looks this field up by its name.
    @JvmField
    @Volatile
    var a: Any? = null

    fun cancelAndClear() {
        (handleUpdater.getAndSet(this, null) as Task?)?.let { (it as TaskSupport).cancel() }
    }

    suspend fun acquireAndRun(condition: () -> Boolean) {
        if (!tryAcquire(condition)) cancelAndClear()
    }

    suspend fun tryAcquire(condition: () -> Boolean): Boolean {
        val job = CompletableJob()
        // The loop repeats only when the compareAndSet fails but the slot is found empty again on
        // the next read.
        while (!handleUpdater.compareAndSet(this, null, job)) {
            if (handleUpdater.get(this) != null) return false
        }
        // If condition is false, the new job stays in the slot; acquireAndRun then cancels and
        // clears it.
        if (condition()) {
            job.join()
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val handleUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                JobHolder::class.java,
                Any::class.java,
                "a",
            )
    }
}
