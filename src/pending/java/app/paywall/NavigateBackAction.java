package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.Logger2;

import app.util4.c0_2;

import op.h_2;

/**
 * Sends the back screen event first and then logs "Navigate Back" with the view model's scope.
 */
public final class NavigateBackAction extends h_2 implements Function2 {
    public final PaywallViewModel this$0;

    public NavigateBackAction(PaywallViewModel paywallViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = paywallViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        np.a coroutineSuspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        PaywallViewModel paywallViewModel = this.this$0;
        paywallViewModel.sendScreenEvent(PaywallScreenEvent.back);
        Logger2.logEvent("Name", "Navigate Back", paywallViewModel.scope);
        return Unit.INSTANCE;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is ignored; a back action carries no data of its own.
        return new NavigateBackAction(this.this$0, continuation2);
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((NavigateBackAction) create((c0_2) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
