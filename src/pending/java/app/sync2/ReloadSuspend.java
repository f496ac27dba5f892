package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns observeEvents for each Unit received. Unlike ReloadAction, there is no EventFlow
 * wrapping.
 */
public final class ReloadSuspend extends op.h_2 implements Function2 {

    public final AppRepository repository;

    public ReloadSuspend(AppRepository appRepository, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        AppRepository appRepository = this.repository;
        return new ReloadSuspend(appRepository, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // A non-Unit argument throws ClassCastException here.
        return ((ReloadSuspend) create((Unit) unit, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        return this.repository.observeEvents();
    }
}
