/*
 * Handles one PaywallEvent in a coroutine bound to a PaywallViewModel. When the event equals
 * BackEvent.INSTANCE, invokeSuspend passes the view model's scope, m0_2.c and a new
 * NavigateBackAction for the same view model to c_2.p. Any other event does nothing. create
 * ignores its scope argument and copies the event and view model into a new instance, which invoke
 * then runs.
 */
package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;

import events.BackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.util4.m0_2;

import ne.g_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import zr.c_2;

public final class BackEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallEvent $event;
    public final PaywallViewModel this$0;

    public BackEventHandler(PaywallEvent paywallEvent, PaywallViewModel paywallViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$event = paywallEvent;
        this.this$0 = paywallViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        PaywallEvent paywallEvent = this.$event;
        // Only the back event leads anywhere; every other PaywallEvent completes with Unit and has
        // no effect.
        if (g_2.u(paywallEvent, BackEvent.INSTANCE)) {
            PaywallViewModel paywallViewModel = this.this$0;
            c_2.p(ComposeHelpers.getViewModelScope(paywallViewModel), m0_2.c, 0, new NavigateBackAction(paywallViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new BackEventHandler(this.$event, this.this$0, continuation2);
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((BackEventHandler) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
