/*
 * Coroutine body that, each time it runs, calls the stored callback once with the shared
 * BrandingPageEvent.INSTANCE and then completes with Unit without suspending. invoke makes a fresh
 * copy through create that reuses the same callback, so every run notifies the same receiver.
 */
package app.branding;

import h8.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw Function1: its return value is discarded, and anything it throws propagates out of
     * invokeSuspend.
     */
    public final Function1 callback;

    public ScreenCallbackAction(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenCallbackAction(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenCallbackAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.k0(result);
        BrandingPageEvent brandingPageEvent = BrandingPageEvent.INSTANCE;
        // The singleton is passed rather than a new event, so the receiver sees the same object on
        // every call.
        this.callback.invoke(brandingPageEvent);
        return Unit.INSTANCE;
    }
}
