package app.io2

import app.pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

/**
 * Copies everything readable from [sourceChannel] into this scope's channel, passing the running
 * total and [byteLimit] (or -1 when it is null) to [onChunkCallback] after every chunk.
 * The channel is then closed with the source's close cause; when nothing was copied and the
 * source closed normally, [onChunkCallback] is called once more.
 */
suspend fun WriterScope.copyChannel(
  sourceChannel: ByteReadChannel,
  byteLimit: Long?,
  onChunkCallback: suspend (totalBytesRead: Long, limit: Long) -> Unit
) {
  val buffer = ByteArrayPool.borrow()
  try {
    val source = sourceChannel
    val limit = byteLimit ?: -1
    var totalBytes = 0L
    while (!source.isClosedForRead) {
      val n = source.readAvailable(buffer, 0, buffer.size)
      channel.writeFully(buffer, 0, n)
      totalBytes += n
      onChunkCallback(totalBytes, limit)
    }
    val cause = source.closedCause
    // Passing on the source's cause lets readers of this channel see an upstream failure instead
    // of a normal end.
    channel.close(cause)
    if (cause == null && totalBytes == 0L) {
      onChunkCallback(totalBytes, limit)
    }
  } finally {
    // Runs on exceptions and cancellation too, so the pooled buffer goes back even when copying
    // fails.
    ByteArrayPool.recycle(buffer)
  }
}
