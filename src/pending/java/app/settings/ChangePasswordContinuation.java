/*
 * Continuation for a suspended Repository.load call. On resume it keeps the delivered value in
 * result, sets the top bit of label, and calls load again with itself as the continuation.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import repository.Repository;

public final class ChangePasswordContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Repository target;

    public ChangePasswordContinuation(Repository repository, Continuation continuation2) {
        super(continuation2);
        this.target = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.target.load(null, this);
    }
}
