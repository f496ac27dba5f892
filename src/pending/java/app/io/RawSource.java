/*
 * Closeable byte origin whose read moves bytes into a Buffer2 for a requested count.
 */
package app.io;

import java.io.Closeable;

public interface RawSource extends Closeable {
    long read(Buffer2 sink, long byteCount);
}
