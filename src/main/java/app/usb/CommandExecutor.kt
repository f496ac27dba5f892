package app.usb

import protocol.Command
import protocol.Event

/** What a camera engine runs its operations through: the USB worker that owns the connection. */
interface CommandExecutor {
    /** False once the worker is asked to stop. */
    val isRunning: Boolean

    /** Runs one PTP transaction; a transfer that fails throws [java.io.IOException]. */
    fun handleCommand(command: Command)

    /** The next event from the camera, or null when none came within [timeoutMs]. */
    fun readEvent(timeoutMs: Int): Event?
}
