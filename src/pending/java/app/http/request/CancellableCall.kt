/*
 * Wraps a ChannelDelegate as a ChannelCore. cancel, execute and isClosed all forward to the
 * delegate, and execute adds one step that touches the channel at the end of input.
 */
package app.http.request

import app.encoding.Encoder
import app.io.Buffer2
import app.io.ChannelCore
import app.io.ChannelDelegate
import app.util4.CloseableChannel
import app.util4.MutableChannel

class CancellableCall(channel: MutableChannel, val delegate: ChannelDelegate) : ChannelCore {
    /**
     * Held as the wider CloseableChannel type; the cast back to MutableChannel in execute holds
     * because the constructor accepts only a MutableChannel.
     */
    val channel: CloseableChannel = channel

    override fun cancel(): Boolean {
        return delegate.cancel()
    }

    override suspend fun execute(buffer: Buffer2, count: Long): Long {
        val read = delegate.execute(buffer, count)
        // At the end of input the encoded delegate state is handed to the channel
        if (read == -1L) (channel as MutableChannel).offer(Encoder.encode(delegate.state.value()))
        return read
    }

    override fun isClosed(): Boolean {
        return delegate.isClosed()
    }
}
