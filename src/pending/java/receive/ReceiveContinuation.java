/*
 * Resumption state for Decoder.deserialize. Resuming saves the result, sets the sign bit of label
 * and calls deserialize again with three null arguments and this object.
 */
package receive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public Object result;
    public final Decoder owner;
    public int label;

    public ReceiveContinuation(Decoder decoder, Continuation continuation2) {
        super(continuation2);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deserialize((Object) null, (Object) null, (Object) null, (Continuation) this);
    }
}
