/*
 * Buffered read side that joins RawSource with ReadableByteChannel and adds byte-array reads and
 * exhaustion checks.
 */
package app.io;

import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends RawSource, ReadableByteChannel {
    byte[] readByteArray();

    boolean exhausted();
}
