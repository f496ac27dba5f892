package camera.control

import app.usb.CommandExecutor
import camera.ImageItem
import kotlinx.coroutines.CoroutineScope
import protocol.Operation
import protocol.Ptp
import protocol.readObjectInfo
import util.hashKey
import kotlin.coroutines.Continuation

/**
 * The Sony engine's run ([CameraSetup]): only the listed models are taken; after the session
 * opens the camera is put in PC-remote mode (SDIO connect), and each shot it announces stands in
 * its memory as the object [CameraSetup.bitmask]; the roll is the shots of this session, kept in
 * [CameraSetup.cache].
 */
class CameraSetupCoroutine(
    private val setup: CameraSetup,
    private val executor: CommandExecutor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val engine = CameraEngine(setup, setup.config, executor)
        engine.run(
            prepare = { info ->
                require(info.model in setup.supportedModels) { "Unsupported Sony model ${info.model}" }
                engine.operation(Ptp.SONY_SDIO_CONNECT, 1, 0, 0)
                engine.operation(Ptp.SONY_SDIO_CONNECT, 2, 0, 0)
                engine.operation(Ptp.SONY_GET_EXT_DEVICE_INFO, 0xC8)
            },
            roll = ::roll,
            waitForObjects = {
                val code = executor.readEvent(CameraEngine.POLL_MS.toInt())?.code
                code == Ptp.SONY_EVENT_OBJECT_ADDED || code == Ptp.OBJECT_ADDED
            },
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun roll(): List<ImageItem> {
        val cache = setup.cache as LinkedHashMap<String, ImageItem>
        val info = Operation(setup.config, Ptp.GET_OBJECT_INFO, intArrayOf(setup.bitmask)).also { executor.handleCommand(it) }
        if (info.isOk) {
            val item = readObjectInfo(setup.bitmask, info.data)
            if (item.format == Ptp.FORMAT_JPEG) cache[item.hashKey()] = item
        }
        return cache.values.toList()
    }
}
