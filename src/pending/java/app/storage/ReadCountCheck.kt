package app.storage

import java.io.IOException
import http2.Http2Session

/** Kind 0 builds the read-count mismatch message; any other kind writes to the session held in [operation]. */
class ReadCountCheck(
    val operation: Any?,
    val expected: Int,
    val actual: Int,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Kind 0 needs operation to be a String, or the cast throws ClassCastException.
            0 -> return "Number of bytes read for operation='" + (operation as String) +
                "' doesn't match with expected: expected=" + expected + ", actual=" + actual
            else -> {
                val session = operation as Http2Session
                try {
                    session.writer.send(expected, actual, true)
                } catch (e: IOException) {
                    // A failed send is passed to the session instead of propagating out of invoke.
                    session.fail(e)
                }
                return Unit
            }
        }
    }
}
