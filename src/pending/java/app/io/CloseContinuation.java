/*
 * Saved state for a suspended ComposerImpl.close call, with cachedOwner held next to result and
 * label. On resume it stores the result, sets the sign bit of label and calls owner.close with
 * this same object.
 */
package app.io;

import kotlin.coroutines.Continuation;

public final class CloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ComposerImpl cachedOwner;
    public Object result;
    public final ComposerImpl owner;
    public int label;
    public CloseContinuation(ComposerImpl composerImpl, Continuation continuation2) {
        super(continuation2);
        this.owner = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
