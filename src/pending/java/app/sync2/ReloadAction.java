package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.repo.EventFlow;

/**
 * On each Unit received, reloads by calling observeEvents again.
 */
public final class ReloadAction extends op.h_2 implements Function2 {

    public final AppRepository repository;

    public ReloadAction(AppRepository appRepository, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        AppRepository appRepository = this.repository;
        return new ReloadAction(appRepository, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((ReloadAction) create((Unit) unit, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        IndexedFlow flow = this.repository.observeEvents();
        // Unlike ReloadSuspend, the result is wrapped in EventFlow with the fixed number 27.
        return new EventFlow(flow, 27);
    }
}
