package app.branding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends ProfileAction.dismissRequested once per run with no condition, so every start of this
 * coroutine requests a dismiss.
 */
public final class DismissRequestCallback extends op.h_2 implements Function2 {
    public final Function1 callback;

    public DismissRequestCallback(Function1 function1, mp.e_2 continuation) {
        this.callback = function1;
        super(2, continuation);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new DismissRequestCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissRequestCallback) create((ls.c0_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        this.callback.invoke(ProfileAction.dismissRequested);
        return Unit.INSTANCE;
    }
}
