/*
 * Saved state for a suspended ComposerImpl.skip call, with cachedOwner and savedLabel beside
 * result and label. On resume it stores the result, sets the sign bit of label and calls skip with
 * 0 and this object.
 */
package app.io;

import kotlin.coroutines.Continuation;

public final class SkipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ComposerImpl cachedOwner;
    public Object result;
    public final ComposerImpl owner;

    public int label;
    public int savedLabel;
    public SkipContinuation(ComposerImpl composerImpl, Continuation continuation2) {
        super(continuation2);
        this.owner = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.skip(0, this);
    }
}
