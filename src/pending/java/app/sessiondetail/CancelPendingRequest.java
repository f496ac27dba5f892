/*
 * Runs as a coroutine body that looks up the captured navigation handler's pending request and
 * cancels it, with no suspension point. invoke builds a fresh copy through create, bound to the
 * given continuation, then runs invokeSuspend on it with Unit.
 */
package app.sessiondetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.core.CoreUtils;
import app.ui.NavigationHandler;
import app.ui.PendingRequest;

/**
 * Cancels the navigation handler's pending request. When there is none, this does nothing.
 */
public final class CancelPendingRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationHandler $holder;

    public CancelPendingRequest(NavigationHandler navigationHandler, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$holder = navigationHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, and only the handler carries over to the copy.
        return new CancelPendingRequest(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelPendingRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        // Read once, so only the request present at this moment is cancelled.
        PendingRequest pendingRequest = this.$holder.getPendingRequest();
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        // Unit is returned whether or not a request existed.
        return Unit.INSTANCE;
    }
}
