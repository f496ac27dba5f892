/*
 * Coroutine body that, when run, passes the stored MixpanelAPI instance and the screen name
 * "BrandingAlbumScreen" to f_2.r0, hands that result to f_2.t0, and completes with Unit without
 * suspending. Callers reach it through invoke, which uses create to build a fresh copy bound to
 * the given continuation and then runs invokeSuspend on that copy.
 */
package app.branding;

import h8.f_2;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BrandingAlbumNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and carried into every copy made by create, so each run uses the
     * same instance.
     */
    public final MixpanelAPI destination;

    public BrandingAlbumNavigation(MixpanelAPI destination, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrandingAlbumNavigation(this.destination, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast means a first argument that is not a CoroutineScope fails with
        // ClassCastException before any work runs.
        return ((BrandingAlbumNavigation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.k0(result);
        f_2.t0(f_2.r0(this.destination, "BrandingAlbumScreen"));
        return Unit.INSTANCE;
    }
}
