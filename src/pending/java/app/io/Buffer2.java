/*
 * Adapter that exposes one h_2 buffer as both a BufferedSource and a BufferedSink by passing each
 * call on to it. Reads and writes between two Buffer2 objects hand over their inner buffers
 * directly, and equality and hashing both come from the inner buffer.
 */
package app.io;

import app.camera.connect.Delay;
import java.nio.ByteBuffer;
import wt.h0_2;
import wt.h_2;

public final class Buffer2 implements BufferedSource, BufferedSink {

    public final h_2 buffer;

    public Buffer2() {
        this(new h_2());
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ne.g_2.E(sink, "sink");
        return this.buffer.x0(sink.buffer, byteCount);
    }

    public final void write2(byte[] source, int offset, int byteCount) {
        ne.g_2.E(source, "source");
        this.buffer.k0(source, offset, byteCount);
    }

    @Override
    public final Buffer2 buffer() {
        // Because this returns the adapter itself, callers that write into buffer() write straight
        // into this adapter's h_2.
        return this;
    }

    @Override
    public final void close() {
        this.buffer.getClass();
    }

    @Override
    public final void emit() {
        this.buffer.getClass();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Buffer2)) {
            return false;
        } else {
            h_2 ownBuffer = this.buffer;
            h_2 otherBuffer = ((Buffer2) o).buffer;
            // Two adapters are equal when their inner buffers match under ne.g_2.u, so distinct
            // adapters over matching buffers compare equal.
            return ne.g_2.u(ownBuffer, otherBuffer);
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        ne.g_2.E(source, "source");
        this.buffer.K(source.buffer, byteCount);
    }

    @Override
    public final void flush() {
        this.buffer.getClass();
    }

    @Override
    public final int hashCode() {
        return this.buffer.hashCode();
    }

    @Override
    public final void writeString(int start, int end, String string) {
        ne.g_2.E(string, "string");
        this.buffer.i_4(start, end, string);
    }

    @Override
    public final boolean isOpen() {
        this.buffer.getClass();
        // Always reports open, since nothing here tracks a closed state.
        return true;
    }

    @Override
    public final byte[] readByteArray() {
        return this.buffer.j();
    }

    @Override
    public final boolean exhausted() {
        return this.buffer.k();
    }

    @Override
    public final int read(ByteBuffer dst) {
        ne.g_2.E(dst, "dst");
        return this.buffer.read(dst);
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }

    @Override
    public final int write(ByteBuffer src) {
        ne.g_2.E(src, "src");
        return this.buffer.write(src);
    }

    @Override
    public final long writeAll(RawSource source) {
        ne.g_2.E(source, "source");
        // The source is first wrapped by Delay.buffer, and that wrapper is handed to u0, whose
        // count is returned.
        h0_2 bufferedSource = Delay.buffer(source);
        return this.buffer.u0(bufferedSource);
    }

    /**
     * The only constructor that assigns the field; the no-argument one calls it with a new h_2.
     */
    public Buffer2(h_2 buffer) {
        ne.g_2.E(buffer, "buffer");
        this.buffer = buffer;
    }
}
