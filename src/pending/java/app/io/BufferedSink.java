/*
 * Buffered write side: a RawSink that is also a WritableByteChannel and adds emit, writeString and
 * writeAll.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends RawSink, WritableByteChannel {
    Buffer2 buffer();

    void emit();

    void writeString(int start, int end, String string);

    long writeAll(RawSource source);
}
