package app.mediator

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Forwards values to [downstream] depending on [mode], using [running] as a shared flag.
 * Mode 0 forwards only while the flag is set, mode 1 always forwards,
 * any other mode emits [SharingCommand.START] once for a positive count.
 */
class GuardedCollector(
    private val running: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Emits START only for a positive count while the flag is clear. It then sets the flag, so
     * repeats do nothing.
     */
    suspend fun startOnce(prevSize: Int) {
        if (prevSize <= 0) return
        if (running.element) return

        running.element = true
        downstream.emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards one value and clears the flag, so later values are dropped unless the
                // flag is set again.
                if (running.element) {
                    running.element = false
                    downstream.emit(value)
                }
            }

            1 -> {
                // Always forwards and leaves the flag cleared.
                running.element = false
                downstream.emit(value)
            }

            else -> startOnce((value as Number).toInt())
        }
    }
}
