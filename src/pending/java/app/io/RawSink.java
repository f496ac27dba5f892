/*
 * Closeable byte destination that writes a given count of bytes from a Buffer2 and can flush.
 */
package app.io;

import java.io.Closeable;

public interface RawSink extends Closeable {
    void write(Buffer2 source, long byteCount);

    void flush();
}
