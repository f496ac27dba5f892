/*
 * Casts the reader and channel to their concrete types and copies the channel's field a into the
 * reader; a mismatched type throws ClassCastException.
 */
package app.sync3

import app.stream.ChannelStreamReader
import app.stream.StreamReader
import io.ktor.utils.io.b0_2
import io.ktor.utils.io.w_2

class CopyLambda(private val reader: StreamReader) : suspend (b0_2) -> Unit {
    override suspend fun invoke(channel: b0_2) {
        (reader as ChannelStreamReader).copyFrom((channel as w_2).a)
    }
}
