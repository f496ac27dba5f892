package app.io;

import app.coroutine.frame.Continuation2;

public interface SuspendAction {
    /**
     * May return COROUTINE_SUSPENDED and finish later through the continuation.
     */
    Object run(Object value, Continuation2 continuation);
}
