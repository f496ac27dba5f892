/*
 * RawSource that reads from a wrapped source into the caller's Buffer2 and then feeds the bytes
 * that just arrived to a Hash. The count returned by the wrapped read decides how much is hashed,
 * and that same count is returned unchanged.
 */
package app.io;

import java.io.IOException;
import oa.Hash;

public final class HashingSource implements RawSource {
    public final RawSource source;
    public final wt.f_2 buffer;
    public final Hash hash;

    public HashingSource(Hash hash, RawSource source) {
        ne.g_2.E(source, "source");
        this.source = source;
        this.buffer = new wt.f_2();
        this.hash = hash;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ne.g_2.E(sink, "sink");
        byteCount = this.source.read(sink, byteCount);
        // A result of 0 or less skips hashing and is returned as it is.
        if (byteCount > 0L) {
            wt.h_2 sinkBuffer = sink.buffer;
            wt.f_2 cursor = this.buffer;
            sinkBuffer.Q(cursor);
            try {
                // Hash only the bytes just appended to the end of the sink
                int available = cursor.m(sinkBuffer.b - byteCount);

                for (long remaining = byteCount; remaining > 0L && available > 0; available = cursor.a()) {
                    int chunk = Math.min(available, (int) remaining);
                    byte[] data = cursor.e;
                    if (data != null) {
                        Hash hash = this.hash;
                        int start = cursor.f;
                        hash.update(data, start, chunk);
                        remaining -= chunk;
                    } else {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                }
            } finally {
                // The cursor is closed even if a hash update throws.
                cursor.close();
            }
        }

        return byteCount;
    }

    public final void closeSource() throws IOException {
        this.source.close();
    }

    @Override
    public final void close() throws IOException {
        this.closeSource();
    }
}
