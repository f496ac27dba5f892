/*
 * Coroutine step that ignores its String argument and returns owner.observeEventById(key) for the
 * key fixed at construction. Every element it receives starts a new observation of the same event,
 * and create copies the owner and key into each new instance.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringLookupAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepository owner;

    public final String key;

    public StringLookupAction2(AppRepository owner, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        return new StringLookupAction2(owner, key, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A non-String argument fails this cast, though its value is never read.
        return ((StringLookupAction2) create((String) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        return owner.observeEventById(key);
    }
}
