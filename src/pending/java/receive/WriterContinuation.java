/*
 * Resumption state for the static Decoder.writeValue, with a Writer field. The resumed value goes
 * into value rather than a result field, and then writeValue is re-entered with owner and this
 * object.
 */
package receive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Writer;

public final class WriterContinuation extends ContinuationImpl {
    public Writer writer;
    public Object value;
    public final Decoder owner;
    public int label;

    public WriterContinuation(Decoder decoder, Continuation continuation2) {
        super(continuation2);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return Decoder.writeValue(this.owner, (Object) null, (Object) null, this);
    }
}
