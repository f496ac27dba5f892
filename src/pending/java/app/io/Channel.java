package app.io;

import app.coroutine.frame.Continuation2;
import java.io.Closeable;
import kotlin.Unit;

public interface Channel extends ChannelCore, Closeable {
    /**
     * Redeclared without throws, so callers need not handle IOException on close.
     */
    @Override
    void close();

    boolean closeWith(Throwable cause);

    Object send(Buffer2 source, long byteCount, Continuation2<? super Unit> continuation);
}
