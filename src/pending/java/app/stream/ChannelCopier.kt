/*
 * Hands a byte channel to the owner as an InputStream, closing the stream afterwards even if
 * consume throws.
 */
package app.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream

class ChannelCopier(
    private val source: ByteReadChannel,
    private val owner: StreamConsumer,
) : suspend () -> Unit {
    override suspend fun invoke() {
        source.toInputStream().use { owner.consume(it) }
    }
}
