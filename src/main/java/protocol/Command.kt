package protocol

import messaging.Message
import session.Session
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One PTP transaction over USB (ISO 15740 and the USB still-image class): the operation request,
 * an optional data phase either way, and the camera's response. [send] writes the request into
 * the transport's buffer, the transport reads the answer and hands the data phase to
 * [handleData] and the response (its code in [code]) to [handleResponse].
 */
abstract class Command(@JvmField val session: Session) : Message {
    /** The response code: 0x2001 (8193) is OK, 0x2002 (8194) a general error. */
    @JvmField var code: Int = 0
    @JvmField var operationCode: Int = 0
    @JvmField var transactionId: Int = 0
    /** The response's parameters. */
    @JvmField var responseParams: IntArray = IntArray(0)

    /** Writes the operation request into [sendBuffer], ready to be read. */
    abstract fun send(sendBuffer: ByteBuffer)

    /** Bytes this operation sends to the camera in its data phase; none by default. */
    open fun dataOut(): ByteArray? = null

    /** The payload of the camera's data phase. */
    open fun handleData(data: ByteArray) {}

    /** Reads the response; [responseBuffer] stands at its first parameter. */
    abstract fun handleResponse(responseBuffer: ByteBuffer)

    val isOk: Boolean get() = code == RESPONSE_OK

    /** An operation request container: length, type 1, [code], the next transaction id, [params]. */
    fun writeRequest(buffer: ByteBuffer, code: Short, vararg params: Int) {
        operationCode = code.toInt() and 0xFFFF
        transactionId = session.nextTransactionId()
        buffer.clear()
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(HEADER_SIZE + 4 * params.size)
        buffer.putShort(TYPE_COMMAND.toShort())
        buffer.putShort(code)
        buffer.putInt(transactionId)
        params.forEach { buffer.putInt(it) }
        buffer.flip()
    }

    companion object {
        const val HEADER_SIZE = 12
        const val TYPE_COMMAND = 1
        const val TYPE_DATA = 2
        const val TYPE_RESPONSE = 3
        const val TYPE_EVENT = 4
        const val RESPONSE_OK = 0x2001
    }
}

/**
 * A PTP operation with up to five parameters: [data] holds what the camera sent in the data
 * phase, and a response other than OK is logged.
 */
class Operation(
    session: Session,
    private val operation: Int,
    private val params: IntArray = IntArray(0),
    private val outData: ByteArray? = null,
) : Command(session) {
    var data: ByteArray = ByteArray(0)
        private set

    override fun send(sendBuffer: ByteBuffer) = writeRequest(sendBuffer, operation.toShort(), *params)

    override fun dataOut(): ByteArray? = outData

    override fun handleData(data: ByteArray) {
        this.data = data
    }

    override fun handleResponse(responseBuffer: ByteBuffer) {
        if (!isOk) {
            session.errorLogger.logError("Operation", "operation 0x%04x answered 0x%04x".format(operation, code), null)
        }
    }
}

/** A PTP event from the camera: its code and parameters (an object's handle for ObjectAdded). */
class Event(val code: Int, val params: IntArray)

/** The operation, response, event and format codes the camera engines use. */
object Ptp {
    const val GET_DEVICE_INFO = 0x1001
    const val OPEN_SESSION = 0x1002
    const val CLOSE_SESSION = 0x1003
    const val GET_OBJECT_HANDLES = 0x1007
    const val GET_OBJECT_INFO = 0x1008
    const val GET_OBJECT = 0x1009
    const val OBJECT_ADDED = 0x4002
    const val FORMAT_JPEG = 0x3801

    const val CANON_SET_REMOTE_MODE = 0x9114
    const val CANON_SET_EVENT_MODE = 0x9115
    const val CANON_GET_EVENT = 0x9116
    const val CANON_EVENT_OBJECT_ADDED = 0xC181

    const val SONY_SDIO_CONNECT = 0x9201
    const val SONY_GET_EXT_DEVICE_INFO = 0x9202
    const val SONY_EVENT_OBJECT_ADDED = 0xC201
}
