/*
 * Continuation that stores the resume value and re-enters SaveDefaultPhoto2.saveDefaultPhoto,
 * passing itself back in as the continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SaveDefaultPhoto2 owner;

    public LogoUpdateContinuation(SaveDefaultPhoto2 saveDefaultPhoto2, Continuation continuation) {
        super(continuation);
        this.owner = saveDefaultPhoto2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, leaving the lower bits of labelState intact, before re-entering
        // with a null first argument.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.saveDefaultPhoto(null, this);
    }
}
