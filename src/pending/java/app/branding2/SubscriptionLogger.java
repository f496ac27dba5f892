/*
 * Runs as a coroutine body for each emitted ActiveSubscription: it logs the value, then swaps it
 * into the view model's subscription state. invoke goes through create, which binds the value to a
 * fresh instance, and then calls invokeSuspend on that instance.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import services.ActiveSubscription;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies each emitted subscription into the view model's subscription state and prints both the
 * incoming value and the one it replaces.
 */
public final class SubscriptionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to ActiveSubscription, so a value of any other
     * non-null type fails there with ClassCastException.
     */
    public Object event;
    public final BrandingViewModel viewModel;
    
    public SubscriptionLogger(final BrandingViewModel viewModel, final Continuation c) {
        // Arity 2 matches the emitted value plus the continuation.
        super(2, c);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object event, final Continuation continuation) {
        final SubscriptionLogger subscriptionLogger = new SubscriptionLogger(this.viewModel, continuation);
        subscriptionLogger.event = event;
        return subscriptionLogger;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A fresh instance per call keeps one emission's event from overwriting another's.
        return ((SubscriptionLogger)this.create((ActiveSubscription)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ComposeHelpersKt.throwIfFailure(o);
        final ActiveSubscription activeSubscription = (ActiveSubscription)this.event;
        System.out.println((Object)("BrandingViewModel _rcHelper.activeSubscriptionFlow " + activeSubscription));
        final MutableStateFlow mutableStateFlow = this.viewModel.subscription;
        Object value;
        // Rereads and retries until no other writer changed the state between the read and the
        // set.
        do {
            value = mutableStateFlow.getValue();
            // This is inside the retry loop, so a contended compare-and-set prints a value once
            // per attempt.
            System.out.println((Object)("BrandingViewModel activeSubscriptionFlow " + (ActiveSubscription)value));
        } while (!mutableStateFlow.compareAndSet(value, activeSubscription));
        return Unit.INSTANCE;
    }
}
