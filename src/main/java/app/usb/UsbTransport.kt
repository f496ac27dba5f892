package app.usb

import android.hardware.usb.UsbRequest
import app.billing.ErrorLogger
import app.util4.WorkScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import messaging.Message
import protocol.Command
import protocol.Event
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext

/**
 * The USB worker of one camera connection: its loop ([UsbWorkerLoop]) takes the queued messages
 * in turn, running each PTP command over [device] and handing itself to each camera engine.
 * Cancelling it (its scope) ends the loop.
 */
class UsbTransport(
    @JvmField val device: UsbConnection,
    @JvmField val errorLogger: ErrorLogger,
) : WorkScope, CommandExecutor {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    @JvmField val messages = ConcurrentLinkedQueue<Message>()

    /** True while the loop runs. */
    @Volatile @JvmField var closed = false
    @JvmField var readRequest: UsbRequest? = null
    @JvmField var writeRequest: UsbRequest? = null
    @JvmField var controlRequest: UsbRequest? = null
    /** The request buffer, as large as the larger endpoint packet; set when the loop starts. */
    @JvmField var buffer: ByteBuffer? = null

    @Volatile override var isRunning = true

    /** The queue under the name the worker helper offers the engine by. */
    val commandQueue get() = messages

    fun isAlive(): Boolean = closed

    /** Runs the loop until this worker is cancelled, then closes the camera's connection. */
    suspend fun processQueue() {
        try {
            @Suppress("UNCHECKED_CAST")
            (UsbWorkerLoop(this, null) as suspend (WorkScope) -> Any?).invoke(this)
        } finally {
            device.close()
        }
    }

    override fun handleCommand(command: Command) {
        val request = buffer ?: ByteBuffer.allocate(REQUEST_SIZE)
        command.send(request)
        val bytes = ByteArray(request.remaining()).also { request.get(it) }
        if (device.write(bytes, bytes.size) != bytes.size) throw IOException("operation not sent")
        command.dataOut()?.let { data ->
            val container = ByteBuffer.allocate(Command.HEADER_SIZE + data.size).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(Command.HEADER_SIZE + data.size).putShort(Command.TYPE_DATA.toShort())
                .putShort(command.operationCode.toShort()).putInt(command.transactionId).put(data)
            if (device.write(container.array(), container.capacity()) != container.capacity()) throw IOException("data not sent")
        }
        var answer = readContainer()
        if (answer.type == Command.TYPE_DATA) {
            command.handleData(answer.payload)
            answer = readContainer()
        }
        if (answer.type != Command.TYPE_RESPONSE) throw IOException("no response from the camera")
        val response = ByteBuffer.wrap(answer.payload).order(ByteOrder.LITTLE_ENDIAN)
        command.code = answer.code
        command.responseParams = IntArray(answer.payload.size / 4) { response.getInt(it * 4) }
        command.handleResponse(response)
    }

    override fun readEvent(timeoutMs: Int): Event? {
        val bytes = ByteArray(EVENT_SIZE)
        val count = device.readEvent(bytes, timeoutMs)
        if (count < Command.HEADER_SIZE) return null
        val event = ByteBuffer.wrap(bytes, 0, count).order(ByteOrder.LITTLE_ENDIAN)
        event.position(6)
        val code = event.short.toInt() and 0xFFFF
        event.position(Command.HEADER_SIZE)
        return Event(code, IntArray((count - Command.HEADER_SIZE) / 4) { event.int })
    }

    /** One container from the bulk-in endpoint, read across as many transfers as its length needs. */
    private fun readContainer(): Container {
        val chunk = ByteArray(CHUNK_SIZE)
        var count = device.read(chunk)
        if (count < Command.HEADER_SIZE) throw IOException("no answer from the camera")
        val header = ByteBuffer.wrap(chunk, 0, count).order(ByteOrder.LITTLE_ENDIAN)
        val length = header.int
        val type = header.short.toInt()
        val code = header.short.toInt() and 0xFFFF
        val payload = ByteArrayOutputStream(maxOf(0, length - Command.HEADER_SIZE))
        payload.write(chunk, Command.HEADER_SIZE, count - Command.HEADER_SIZE)
        var received = count
        while (received < length) {
            count = device.read(chunk)
            if (count <= 0) throw IOException("transfer cut short")
            payload.write(chunk, 0, count)
            received += count
        }
        return Container(type, code, payload.toByteArray())
    }

    private class Container(val type: Int, val code: Int, val payload: ByteArray)

    companion object {
        const val REQUEST_SIZE = 512
        const val CHUNK_SIZE = 16384
        const val EVENT_SIZE = 64
    }
}

/** The USB worker under the name the worker helper builds it by. */
typealias UsbWorker = UsbTransport
