/*
 * Base channel operations: cancel, close state and cause, and a suspending transfer into a Buffer2
 * sink.
 */
package app.io;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ChannelCore {
    boolean cancel();

    Throwable getCloseCause();

    boolean isClosed();

    Object transfer(Buffer2 sink, long byteCount, Continuation<? super Unit> continuation);
}
