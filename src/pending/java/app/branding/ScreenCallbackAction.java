package app.branding;

import app.util2.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import app.coroutine.frame.e_2;
import np.a;
import op.h_2;

/**
 * Each run passes BrandingPageEvent.INSTANCE to the captured callback exactly once, then returns
 * Unit.
 */
public final class ScreenCallbackAction extends h_2 implements Function2 {
    public final Function1 callback;

    public ScreenCallbackAction(Function1 callback, e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The first argument is ignored. The new instance keeps only the callback and the given
        // continuation.
        return new ScreenCallbackAction(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a c0_2 and continuation an e_2, or these casts throw ClassCastException.
        return ((ScreenCallbackAction) create((c0_2) scope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a coroutineSingletons = a.COROUTINE_SUSPENDED;
        f_2.k0(result);
        BrandingPageEvent brandingPageEvent = BrandingPageEvent.INSTANCE;
        this.callback.invoke(brandingPageEvent);
        return Unit.INSTANCE;
    }
}
