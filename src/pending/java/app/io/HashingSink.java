/*
 * RawSink that updates a Hash with the bytes of each write and then passes the same write to the
 * wrapped sink. The one-argument constructor gets its sink from createSink. The f_2 held in buffer
 * is used again on every write to walk the source's data.
 */
package app.io;

import java.io.IOException;
import oa.Hash;

public final class HashingSink implements RawSink {

    public final RawSink sink;
    public final wt.f_2 buffer;
    public final Hash hash;

    public HashingSink(Hash hash) {
        this(hash, createSink());
    }

    private static RawSink createSink() {
        wt.e_2 blackhole = new wt.e_2();
        if ((Object) blackhole instanceof cb.h_2) {
            return ((cb.h_2) (Object) blackhole).a;
        } else {
            return new cb.f_2(blackhole);
        }
    }

    public HashingSink(Hash hash, RawSink sink) {
        ne.g_2.E(hash, "hash");
        ne.g_2.E(sink, "sink");
        this.sink = sink;
        this.buffer = new wt.f_2();
        this.hash = hash;
    }

    public final void closeSink() throws IOException {
        this.sink.close();
    }

    @Override
    public final void close() throws IOException {
        this.closeSink();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        ne.g_2.E(source, "source");
        wt.h_2 sourceBuffer = source.buffer;
        wt.f_2 cursor = this.buffer;
        sourceBuffer.Q(cursor);
        try {
            int available = cursor.m(0L);
            // Each pass hashes min(available, remaining) bytes of cursor.e starting at cursor.f.
            // For byteCount 10 with 8 bytes available and then 8 more, it hashes 8 and then 2.
            long remaining = byteCount;
            // Hash the first byteCount bytes of the source, segment by segment
            while (available > 0 && remaining > 0L) {
                int chunk = Math.min(available, (int) remaining);
                byte[] data = cursor.e;
                if (data != null) {
                    Hash hash = this.hash;
                    int start = cursor.f;
                    hash.update(data, start, chunk);
                    remaining -= chunk;
                    available = cursor.a();
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
        } finally {
            // Closing in finally means the cursor is closed even when a hash update throws.
            cursor.close();
        }

        // Forwarding comes after hashing, so the digest covers the bytes before the wrapped sink
        // receives them.
        this.sink.write(source, byteCount);
    }

    @Override
    public final void flush() {
        this.sink.flush();
    }
}
