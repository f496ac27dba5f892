/*
 * Coroutine body that receives a pair of the current User and the active SubscriptionState, prints
 * both to standard output, and returns an os.b0_2 built around a new PremiumStatusCollector2 for
 * the main-page view model. create stores the pair in currentUserAndSubscription, and invoke casts
 * it to kotlin.Pair first. invokeSuspend returns that object instead of Unit, so whatever runs
 * this lambda gets it as the result.
 */
package app.sessiondetail;

import app.billing.SubscriptionState;
import app.constants.User;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessCurrentUser extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentUserAndSubscription;
    public final MainPageViewModel viewModel;

    public ProcessCurrentUser(MainPageViewModel mainPageViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProcessCurrentUser processCurrentUser = new ProcessCurrentUser(this.viewModel, continuation);
        processCurrentUser.currentUserAndSubscription = obj;
        return processCurrentUser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessCurrentUser) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        // Handle combined data
        kotlin.Pair fieldPair = (kotlin.Pair) this.currentUserAndSubscription;
        // The pair's two parts are cast to User and SubscriptionState and are used only in the
        // printed line below.
        User user = (User) fieldPair.a;
        SubscriptionState subscriptionState = (SubscriptionState) fieldPair.b;
        System.out.println((Object) ("Processing currentUser: " + user + " and activeSubscriptionState: " + subscriptionState));

        // Wraps the collector in a flow and attaches a handler to it
        PremiumStatusCollector2 premiumStatusCollector2 = new PremiumStatusCollector2(this.viewModel, null);
        // A new collector and wrapper are built on every run, so each incoming pair yields a
        // separate returned object; the collector is given a null continuation.
        os.k_2 flow = new os.k_2(premiumStatusCollector2);
        pj.x_2 handler = new pj.x_2(3, null);
        return new os.b0_2(flow, handler);
    }
}
