package app.tasks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Context and flow helpers of the paywall and the printer connection. */
object StateMapper {
    /**
     * The activity behind [context] (a composable's `LocalContext` may wrap it), which the billing
     * flow needs to show the purchase sheet.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("No activity in the context chain of $context")
    }

    /**
     * `MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)`; a null overflow policy
     * means SUSPEND. [defaultsMask] only records which arguments the caller left to their defaults.
     */
    @JvmStatic
    fun <T> createSharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): MutableSharedFlow<T> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}
