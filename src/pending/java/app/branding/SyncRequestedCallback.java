package app.branding;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each run logs once and sends ToggleActionSet.Disable to callback; the scope argument is not
 * kept.
 */
public final class SyncRequestedCallback extends op.h_2 implements Function2 {
    public final Function1 callback;

    public SyncRequestedCallback(Function1 function1, mp.e_2 continuation) {
        this.callback = function1;
        super(2, continuation);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new SyncRequestedCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncRequestedCallback) create((ls.c0_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Shares the HIDESTATUS tag with HideStatusUpdater, so one log filter shows both.
        Log.d("HIDESTATUS", "REQUEST SYNC");
        this.callback.invoke(ToggleActionSet.Disable);
        return Unit.INSTANCE;
    }
}
