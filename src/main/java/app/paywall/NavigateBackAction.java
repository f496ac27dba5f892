/*
 * Coroutine body bound to a PaywallViewModel. When run, it sends the back screen event through the
 * view model and then logs a Navigate Back event with the view model's scope. It finishes without
 * suspending. create ignores its scope argument, so each run gets a fresh instance around the same
 * view model.
 */
package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.Logger2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateBackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallViewModel this$0;

    public NavigateBackAction(PaywallViewModel paywallViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        PaywallViewModel paywallViewModel = this.this$0;
        // The screen event is sent before the log call, so navigation has already been requested
        // if logging throws.
        paywallViewModel.sendScreenEvent(PaywallScreenEvent.back);
        Logger2.logEvent("Name", "Navigate Back", paywallViewModel.getScope());
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new NavigateBackAction(this.this$0, continuation2);
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((NavigateBackAction) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
