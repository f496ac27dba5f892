/*
 * Wraps a wt source as a BufferedSource, sending every read, close and status query straight to
 * it. Reads into a Buffer2 use that Buffer2's inner buffer. The constructor takes a b0_2 and
 * stores it as a j_2.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ChannelSourceAdapter implements BufferedSource {

    public final wt.j_2 source;

    public ChannelSourceAdapter(wt.b0_2 source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ne.g_2.E(sink, "sink");
        return this.source.x0(sink.buffer, byteCount);
    }

    public final void closeSource() throws IOException {
        this.source.close();
    }

    @Override
    public final void close() throws IOException {
        // close and closeSource make the same call, so closing twice reaches the wrapped source
        // twice.
        this.closeSource();
    }

    @Override
    public final boolean isOpen() {
        return this.source.isOpen();
    }

    @Override
    public final byte[] readByteArray() {
        return this.source.j();
    }

    @Override
    public final boolean exhausted() {
        return this.source.k();
    }

    @Override
    public final int read(ByteBuffer dst) throws IOException {
        ne.g_2.E(dst, "dst");
        return this.source.read(dst);
    }
}
