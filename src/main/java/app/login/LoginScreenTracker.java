/*
 * Coroutine body that records one analytics page view for the login screen. It keeps the analytics
 * instance it was created with, and each invocation builds a fresh copy through create before
 * sending the event.
 */
package app.login;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginScreenTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MixpanelAPI $analytics;

    public LoginScreenTracker(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.$analytics = mixpanelInstance;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoginScreenTracker) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginScreenTracker(this.$analytics, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Builds a page tracker named for the login screen from the captured analytics instance,
        // then sends a page-view event through it. Both steps run on every invocation.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.$analytics, "LoginScreen"));
        return Unit.INSTANCE;
    }
}
