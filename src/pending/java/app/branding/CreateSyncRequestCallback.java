package app.branding;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each run logs and sends SimpleSettingsEvent.requestSync to callback exactly once; the scope
 * passed to invoke is ignored.
 */
public final class CreateSyncRequestCallback extends op.h_2 implements Function2 {
    public final Function1 callback;

    public CreateSyncRequestCallback(Function1 function1, mp.e_2 continuation) {
        this.callback = function1;
        super(2, continuation);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new CreateSyncRequestCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateSyncRequestCallback) create((ls.c0_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // The log tag is CreateBrandingProfileContent, not this class name, so filter on that tag.
        Log.d("CreateBrandingProfileContent", "Request Sync");
        this.callback.invoke(SimpleSettingsEvent.requestSync);
        return Unit.INSTANCE;
    }
}
