/*
 * Handles a failed flow inside a catch block, where a caller-chosen variant number either writes
 * one fixed log line or emits a substitute value into the same collector. Variants 0 to 17 only
 * log, through the Android log or Logger2. Variants 18 and 19, and every other number, emit 0L,
 * null or an empty list, so the flow ends with that value instead of the error. The secondary
 * constructor drops its continuation, so both constructors build the same logger.
 */
package app.profile

import android.util.Log
import app.logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared handler for flow `catch` blocks: [variant] picks the log line to write,
 * or the fallback value to emit downstream instead.
 */
class SyncFailureLogger(private val variant: Int) {

    /** The call shape of the Java socket jobs, which pass a suspend lambda's continuation (unused). */
    constructor(variant: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(variant)

    /**
     * Runs as an extension on the collector handed to catch, so any emit goes downstream of that
     * catch; the error is only read for logging and is not rethrown.
     */
    suspend fun <T> FlowCollector<T>.createWithError(error: Throwable) {
        // Fallback values are emitted without regard to the flow's element type.
        @Suppress("UNCHECKED_CAST")
        val collector = this as FlowCollector<Any?>
        // A logging branch emits nothing, so the flow completes after the error with no further
        // elements.
        when (variant) {
            0 -> {
                Log.e("ProfileVM", "failed to sync user: ", error)
            }
            1 -> {
                Log.e("UpdateSetupProfileVM", "failed to sync profile: ", error)
            }
            2 -> {
                Log.e("BrandingVM", "failed to sync: ", error)
            }
            3 -> {
                Log.e("CreateBrandingVM", "failed to sync profile: ", error)
            }
            4 -> {
                Log.e("EditBrandingProfileVM", "failed to sync profile: ", error)
            }
            5 -> {
                Log.e("SubsPlanVM", "Failed sync cloud storage", error)
            }
            6 -> {
                Log.e("PaywallVM", "Failed sync membership info", error)
            }
            7 -> {
                Log.e("BrandingViewModel", "Failed to observe live brandings", error)
            }
            8 -> {
                // Logger2 receives only the error's message, which may be null, not the throwable
                // itself.
                Logger2.log("getChecklist failed: ", error.message, "ChecklistHelperCheck")
            }
            9 -> {
                Logger2.log("updatePhotoSize failed: ", error.message, "ChecklistHelperCheck")
            }
            10 -> {
                Logger2.log("liveCurrentPhotoSize failed: ", error.message, "ChecklistHelperCheck")
            }
            11 -> {
                Logger2.log("syncChecklist failed: ", error.message, "ChecklistHelperCheck")
            }
            12 -> {
                Logger2.log("updateDialog failed: ", error.message, "ChecklistHelperCheck")
            }
            13 -> {
                Log.e("SyncClient", "startSubscribe: eventID", error)
            }
            14 -> {
                Log.e("SyncClient", "startSubscribe: eventID", error)
            }
            15 -> {
                Log.e("PrinterClient", "startSubscribe publication: publication Exception occurred", error)
            }
            16 -> {
                Log.e("PrinterClient", "startSubscribe getPrinter: Exception occurred", error)
            }
            17 -> {
                // This branch uses debug level, while the other Log branches use error level.
                Log.d("IImageRepository", "fetchIds: error for the fetchIds", error)
            }
            18 -> {
                // The value is typed only by the unchecked cast above, so the downstream collector
                // must accept a Long.
                collector.emit(0L)
            }
            19 -> {
                collector.emit(null)
            }
            else -> {
                // Any variant outside 0 to 19, including negative numbers, reaches this branch and
                // emits an empty list.
                collector.emit(emptyList<Any>())
            }
        }
    }
}
