/*
 * Coroutine body that reads all of a RawSource into a byte array and then closes the source.
 * invoke makes a fresh instance through create and runs it with Unit, so each call works on the
 * source given to the constructor.
 */
package app.io;

import kotlin.coroutines.Continuation;
import app.util2.ActionCardComponents;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadAllBytesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RawSource source;

    public ReadAllBytesCoroutine(RawSource source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReadAllBytesCoroutine(this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadAllBytesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpersKt.throwIfFailure(obj);
            RawSource rawSource = this.source;
            byte[] bytes;
            try {
                // The buffered view from bufferSource is never closed itself; only the raw source
                // is closed, on both paths.
                bytes = ActionCardComponents.bufferSource(this.source).readByteArray();
            } catch (Throwable th) {
                try {
                    rawSource.close();
                } catch (Throwable th2) {
                    // A close failure is kept as suppressed, so the read error is the one that
                    // propagates.
                    ActionCardComponents.addSuppressed(th, th2);
                }
                throw th;
            }
            rawSource.close();
            // The bytes are returned only after the source is closed; if that close fails, the
            // exception replaces the result.
            return bytes;
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions through without wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T lets any Throwable escape without a throws clause; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
