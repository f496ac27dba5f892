/*
 * Coroutine body that feeds a RawSource into a new hash and returns the wrapped digest. invoke
 * builds a fresh instance through create and runs it with Unit, so each call starts from the owner
 * and source given to the constructor. The hash comes from owner.factory and is wrapped first in a
 * HashingSink and then in a buffered sink. The source is closed before the sink, and the digest is
 * read only after both are closed.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import app.io.BufferedSink;
import app.io.HashingSink;
import app.io.RawSource;
import app.util2.ActionCardComponents;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import oa.Hash;

public final class ScopedUseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ResumeOwner owner;
    public final RawSource source;

    public ScopedUseCoroutine(ResumeOwner owner, RawSource source, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScopedUseCoroutine(this.owner, this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the completion is passed to the new
        // instance.
        return ((ScopedUseCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Streams the whole source through a hashing sink, closing both, and wraps the resulting digest
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpersKt.throwIfFailure(obj);
            RawSource rawSource = this.source;
            // Fetched from the owner's factory on each run; this same object is read by digest at
            // the end, so it must be the one the HashingSink updates.
            Hash hash = (Hash) this.owner.factory.invoke();
            HashingSink hashingSink = new HashingSink(hash);
            BufferedSink sinkBufferedSink = ActionCardComponents.bufferSink(hashingSink);
            try {
                try {
                    sinkBufferedSink.writeAll(rawSource);
                } catch (Throwable th) {
                    try {
                        rawSource.close();
                    } catch (Throwable th2) {
                        ActionCardComponents.addSuppressed(th, th2);
                    }
                    // A failure while closing the source is attached as suppressed, so the write
                    // error is still the one thrown.
                    throw th;
                }
                rawSource.close();
            } catch (Throwable th) {
                try {
                    sinkBufferedSink.close();
                } catch (Throwable th2) {
                    ActionCardComponents.addSuppressed(th, th2);
                }
                // This outer handler also catches a failure of the plain source close, so the sink
                // is closed on every error path before rethrowing.
                throw th;
            }
            sinkBufferedSink.close();
            return xb.e_2.a(hash.digest());
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave invokeSuspend without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets Java accept any Throwable here without a throws clause. It
     * always throws, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
