package app.branding;

import app.util2.f_2;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import app.coroutine.frame.e_2;
import np.a;
import op.h_2;

/**
 * Each run passes the captured destination and the exact route string "PrivacyScreen" to f_2.r0,
 * then returns Unit.
 */
public final class PrivacyNavigation extends h_2 implements Function2 {
    public final MixpanelAPI destination;

    public PrivacyNavigation(MixpanelAPI destination, e_2 continuation) {
        super(2, continuation);
        this.destination = destination;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The first argument is ignored. Only the destination and the new continuation are carried
        // over.
        return new PrivacyNavigation(this.destination, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrivacyNavigation) create((c0_2) scope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        f_2.k0(result);
        f_2.t0(f_2.r0(this.destination, "PrivacyScreen"));
        return Unit.INSTANCE;
    }
}
