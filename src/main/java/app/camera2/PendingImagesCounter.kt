/*
 * Collects pending-image counts for one event. Each count overwrites a shared LongRef, so whoever
 * holds that reference sees the latest value, and each count is logged.
 */
package app.camera2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PendingImagesCounter(
    private val countRef: Ref.LongRef,
    private val eventId: String
) : FlowCollector<Long> {

    override suspend fun emit(count: Long) {
        countRef.element = count
        Log.d("ChecklistHelperNav", "Pending images count for eventID $eventId: $count")
    }

}
