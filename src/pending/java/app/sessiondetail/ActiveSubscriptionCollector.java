package app.sessiondetail;

import app.billing.SubscriptionState;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.io.PrintStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects subscription state emissions and copies each one into the view model's selectedEvent
 * state.
 */
public final class ActiveSubscriptionCollector extends op.h_2 implements Function2 {
    public Object emission;
    public final SessionDetailViewModel viewModel;

    public ActiveSubscriptionCollector(SessionDetailViewModel sessionDetailViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // Each emission gets a fresh instance holding that value, so the value is bound per
        // invocation, not to this instance.
        ActiveSubscriptionCollector activeSubscriptionCollector = new ActiveSubscriptionCollector(this.viewModel, continuation);
        activeSubscriptionCollector.emission = obj;
        return activeSubscriptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveSubscriptionCollector) create((SubscriptionState) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        final SubscriptionState subscriptionState = (SubscriptionState) this.emission;
        PrintStream printStream = System.out;
        printStream.println((Object) ("MainPageViewModel _rcHelper.activeSubscriptionFlow " + subscriptionState));
        os.f2_2 stateFlow = this.viewModel.selectedEvent;
        // Reads the current value and retries until j accepts the write; the old value is logged
        // on every attempt, so contention prints repeated lines.
        do {
            value = stateFlow.getValue();
            printStream.println((Object) ("MainPageViewModel activeSubscriptionFlow " + value));
        } while (!stateFlow.j(value, subscriptionState));
        return Unit.INSTANCE;
    }
}
