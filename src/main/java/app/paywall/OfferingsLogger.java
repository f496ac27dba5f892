/*
 * Suspend block bound to a PaywallViewModel and run for each value. create saves the incoming
 * UiState in L$0. invokeSuspend prints that state and writes it into the view model's
 * purchase-error state flow, replacing the current value. invoke builds a fresh instance for each
 * value, and the block finishes without suspending.
 */
package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;

import app.billing.UiState;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OfferingsLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs, which reads it as a UiState.
     */
    public Object L$0;
    public final PaywallViewModel this$0;

    public OfferingsLogger(PaywallViewModel paywallViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        UiState uiState = (UiState) this.L$0;
        System.out.println("PaywallViewModel _rcHelper.offeringsFlow " + uiState);
        PaywallViewModel paywallViewModel = this.this$0;
        MutableStateFlow flow = paywallViewModel.getPurchaseError();
        Object value;
        // Compare-and-set retry: it prints the value it reads, and if another writer changes the
        // flow before compareAndSet, it reads and prints again until the UiState is stored.
        do {
            value = flow.getValue();
            System.out.println("PaywallViewModel offeringsFlow " + value);
        } while (!flow.compareAndSet(value, uiState));
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        OfferingsLogger logger = new OfferingsLogger(this.this$0, continuation2);
        logger.L$0 = obj;
        return logger;
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((OfferingsLogger) create((UiState) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
