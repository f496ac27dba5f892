/*
 * Coroutine body that passes the owner's reader to s_2.b and returns that call's value as its
 * result. invoke uses create to build a new instance with the same owner, then runs its body once
 * with Unit. The body has no suspension points, so it finishes in that single step.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.util2.ComposeHelpersKt;

import io.realm.kotlin.internal.interop.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedPointer owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var create = new ReadCoroutine(owner, completion);
        return create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReadCoroutine create = (ReadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        return create.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ComposeHelpersKt.throwIfFailure($result);

        Object result = s_2.b(owner.getReader());

        return result;
    }

    public ReadCoroutine(ManagedPointer $this, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.owner = $this;
    }

}
