/*
 * Continuation frame that saves its resume value and calls ActionDispatcher.emit again, passing
 * null as the value and itself as the continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalleryCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionDispatcher repository;

    /**
     * The outer continuation is handed to ContinuationImpl, so completion returns to the caller
     * that built this frame.
     */
    public GalleryCallContinuation(ActionDispatcher repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the calling state machine
        this.label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
