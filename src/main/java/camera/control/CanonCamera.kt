package camera.control

import app.usb.CommandExecutor
import kotlinx.coroutines.runBlocking
import protocol.Ptp
import protocol.PtpReader
import session.Session

/**
 * The engine for Canon cameras (vendor 0x04a9): after the session opens it puts the camera in
 * remote mode with events on, then polls the camera's event list (Canon GetEvent) for added objects.
 */
class CanonCamera(private val session: Session) : CameraCommand() {
    override fun execute(executor: CommandExecutor) {
        val engine = CameraEngine(this, session, executor)
        runBlocking {
            engine.run(
                prepare = {
                    engine.operation(Ptp.CANON_SET_REMOTE_MODE, 1)
                    engine.operation(Ptp.CANON_SET_EVENT_MODE, 1)
                },
                roll = engine::roll,
                waitForObjects = {
                    Thread.sleep(CameraEngine.POLL_MS)
                    executor.isRunning && hasAddedObject(PtpReader(engine.operation(Ptp.CANON_GET_EVENT).data))
                },
            )
        }
    }

    /** The event list is a run of records (size, type, data) that ends with an empty one. */
    private fun hasAddedObject(records: PtpReader): Boolean {
        var added = false
        while (records.remaining >= 8) {
            val size = records.u32()
            val type = records.u32()
            if (size < 8 || type == 0) break
            if (type == Ptp.CANON_EVENT_OBJECT_ADDED) added = true
            records.skip(minOf(size - 8, records.remaining))
        }
        return added
    }
}
