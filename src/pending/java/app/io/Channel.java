/*
 * ChannelCore plus closing: a plain close, closeWith taking a cause, and a suspending send of
 * bytes from a Buffer2.
 */
package app.io;

import kotlin.coroutines.Continuation;
import java.io.Closeable;
import kotlin.Unit;

public interface Channel extends ChannelCore, Closeable {
    @Override
    void close();

    boolean closeWith(Throwable cause);

    Object send(Buffer2 source, long byteCount, Continuation<? super Unit> continuation);
}
