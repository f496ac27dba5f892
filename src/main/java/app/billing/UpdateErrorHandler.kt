/*
 * Stores a failed flow's cause in a shared reference so the caller can inspect it afterwards,
 * logging it first when asked to.
 */
package app.billing

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UpdateErrorHandler(
    private val error: Ref.ObjectRef<Throwable?>,
    private val logError: Boolean
) {

    @Suppress("UNUSED_PARAMETER")
    suspend fun handleError(collector: FlowCollector<*>, cause: Throwable?) {
        // Overwrites any earlier value, so a null cause clears it.
        error.element = cause
        if (logError) {
            Log.e("GalleryMediator", "Error in onUpdate: ", cause)
        }
    }
}
