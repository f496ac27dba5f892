/*
 * Returns AppRepository.observeEvents unchanged as the result of a suspend lambda whose Unit
 * argument is cast and ignored.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository repository;

    public ReloadSuspend(AppRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppRepository appRepository = this.repository;
        // The argument is dropped; the copy carries only the repository.
        return new ReloadSuspend(appRepository, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((ReloadSuspend) create((Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // No wrapper is added here, in contrast with ReloadAction's EventFlow mode 27. Nothing
        // suspends first, so the flow goes straight to invoke's caller.
        return this.repository.observeEvents();
    }
}
