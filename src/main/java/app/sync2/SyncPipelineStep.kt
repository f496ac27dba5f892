package app.sync2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure step of the user, checklist and storage syncs; the kind picks the log tag.
 */
internal class SyncPipelineStep(private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Each branch logs under its own tag and emits false to the collector.
     */
    override suspend fun invoke(scope: FlowCollector<Any?>, throwable: Throwable) {
        when (kind) {
            0 -> {
                Log.e("SubscriptionSvc", "syncCurrentEventPlan: failed", throwable)
                scope.emit(false)
            }
            1 -> {
                Log.e("UserService", "syncChecklist: failed", throwable)
                scope.emit(false)
            }
            else -> {
                Log.e("UserService", "syncCloudStorage: failed", throwable)
                scope.emit(false)
            }
        }
    }
}
