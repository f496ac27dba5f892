package camera.control

import app.usb.CommandExecutor
import kotlinx.coroutines.runBlocking
import protocol.Ptp
import session.Session

/**
 * The engine for Nikon cameras (vendor 0x04b0): the camera reports each added object on its
 * interrupt endpoint (ObjectAdded).
 */
class NikonCamera(private val session: Session) : CameraCommand() {
    override fun execute(executor: CommandExecutor) {
        val engine = CameraEngine(this, session, executor)
        runBlocking {
            engine.run(
                prepare = {},
                roll = engine::roll,
                waitForObjects = { executor.readEvent(CameraEngine.POLL_MS.toInt())?.code == Ptp.OBJECT_ADDED },
            )
        }
    }
}
