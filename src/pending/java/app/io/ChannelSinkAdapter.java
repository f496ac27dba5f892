/*
 * Wraps a wt sink as a BufferedSink and passes each write, flush, emit and close on to it. The
 * constructor takes an a0_2 but stores it as an i_2, so only i_2 methods are used after that.
 */
package app.io;

import app.camera.connect.Delay;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ChannelSinkAdapter implements BufferedSink {

    public final wt.i_2 sink;

    public ChannelSinkAdapter(wt.a0_2 sink) {
        this.sink = sink;
    }

    public final void closeSink() {
        this.sink.close();
    }

    @Override
    public final Buffer2 buffer() {
        // Each call builds a new Buffer2 around what c() returns, so two calls give distinct
        // wrapper objects over that result.
        wt.h_2 buffer = this.sink.c();
        ne.g_2.E(buffer, "<this>");
        return new Buffer2(buffer);
    }

    @Override
    public final void close() {
        this.closeSink();
    }

    @Override
    public final void emit() {
        this.sink.e();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        ne.g_2.E(source, "source");
        this.sink.K(source.buffer, byteCount);
    }

    @Override
    public final void flush() {
        this.sink.flush();
    }

    public final String describe() {
        return this.sink.toString();
    }

    @Override
    public final void writeString(int start, int end, String string) {
        ne.g_2.E(string, "string");
        this.sink.i(start, end, string);
    }

    @Override
    public final boolean isOpen() {
        return this.sink.isOpen();
    }

    @Override
    public final String toString() {
        // toString and describe both return the wrapped sink's text.
        return this.describe();
    }

    @Override
    public final int write(ByteBuffer src) throws IOException {
        ne.g_2.E(src, "src");
        return this.sink.write(src);
    }

    @Override
    public final long writeAll(RawSource source) {
        ne.g_2.E(source, "source");
        // As in Buffer2.writeAll, the source is wrapped by Delay.buffer before it is passed to u0.
        return this.sink.u0(Delay.buffer(source));
    }
}
