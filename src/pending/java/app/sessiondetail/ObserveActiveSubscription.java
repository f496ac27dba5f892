/*
 * Copies each incoming subscription state into the main page view model's active subscription
 * state flow. Along the way it prints the incoming state and the current flow value to standard
 * output. create stores the state on a fresh instance, and invoke runs that instance at once. The
 * body replaces the flow value with a compare-and-set loop and returns Unit without suspending.
 */
package app.sessiondetail;

import app.billing.SubscriptionState;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveActiveSubscription extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SubscriptionState given to create. invoke casts its argument to SubscriptionState,
     * so an argument of another type fails there.
     */
    public Object subscription;
    public final MainPageViewModel model;

    public ObserveActiveSubscription(MainPageViewModel mainPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = mainPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveActiveSubscription observeActiveSubscription = new ObserveActiveSubscription(this.model, continuation);
        observeActiveSubscription.subscription = obj;
        return observeActiveSubscription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveActiveSubscription) create((SubscriptionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        SubscriptionState subscriptionState = (SubscriptionState) this.subscription;
        System.out.println("MainPageViewModel _rcHelper.activeSubscriptionFlow " + subscriptionState);
        MutableStateFlow mutableStateFlow = this.model.activeSubscriptionFlow;
        // Replace the current value atomically, retrying until the swap succeeds
        while (true) {
            // The current value is printed on every attempt, so a retried swap prints more than
            // once.
            Object value = mutableStateFlow.getValue();
            System.out.println("MainPageViewModel activeSubscriptionFlow " + ((SubscriptionState) value));
            // compareAndSet succeeds when nothing changed since getValue, even if the new state
            // equals the old one, and that ends the loop.
            if (mutableStateFlow.compareAndSet(value, subscriptionState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
