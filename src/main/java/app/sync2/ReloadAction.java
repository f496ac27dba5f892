/*
 * Reloads events by returning the repository's observeEvents flow wrapped in EventFlow with mode
 * 27. The Unit argument is only cast and dropped, and each invoke makes a fresh copy through
 * create.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.repo.EventFlow;

public final class ReloadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository repository;

    public ReloadAction(AppRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppRepository appRepository = this.repository;
        // Copies carry only the repository.
        return new ReloadAction(appRepository, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // A non-Unit argument throws ClassCastException here.
        return ((ReloadAction) create((Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        Flow flow = this.repository.observeEvents();
        // Unlike ReloadSuspend, the events pass through EventFlow before reaching the collector.
        return new EventFlow(flow, 27);
    }
}
