/*
 * Holds a kind code and two untyped operands as a zero-argument function. invoke runs perform for
 * kinds 3, 4 and 13 to 25, returns Unit, and throws for other kinds. Only kind 23 does work in
 * perform.
 */
package app.internal

import app.printer.CentrifugeManager
import app.printer.GalleryConnectJob
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Function object whose work is selected by [kind] and applied to [first] and [second]. */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Same as the primary constructor with the arguments reordered so the String operand comes
     * first.
     */
    constructor(first: String, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(): Any? = when (kind) {
        3, 4, in 13..25 -> {
            perform()
            Unit
        }

        // Only the gallery socket's kind (23) is in the build; the others wait in DispatchFunctionWaitingKinds.kt.
        else -> throw IllegalStateException("DispatchFunction kind $kind is not in the build")
    }


    fun perform() {
        when (kind) {
            // second must be a CentrifugeManager and first a String, or these casts throw
            // ClassCastException.
            23 -> {
                val centrifugeManager = second as CentrifugeManager
                val target = first as String
                val connectionJob = centrifugeManager.connectJob
                // Cancelling the earlier connect job makes a repeated call restart the connection.
                connectionJob?.cancel(CancellationException("force stop by user"))
                centrifugeManager.connectJob = null
                // The job runs on the IO dispatcher in the manager's scope and is stored for the
                // next call to cancel.
                val connectJob = centrifugeManager.launch(
                    Dispatchers.IO,
                    block = GalleryConnectJob(centrifugeManager, target, null) as suspend CoroutineScope.() -> Unit
                )
                centrifugeManager.connectJob = connectJob
            }
        }
    }
}
