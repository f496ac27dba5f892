/*
 * Coroutine body that takes each SubscriptionState passed to it and copies it into the view
 * model's selectedEvent state flow. It prints the incoming state, and each value it replaces, to
 * standard output. invoke casts its first argument, create builds a fresh instance that holds that
 * state in emission, and invokeSuspend does the work once without suspending.
 */
package app.sessiondetail;

import app.billing.SubscriptionState;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.io.PrintStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveSubscriptionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invoke has already cast the argument to SubscriptionState, so a value of
     * another type fails with ClassCastException before it gets here.
     */
    public Object emission;
    public final SessionDetailViewModel viewModel;

    public ActiveSubscriptionCollector(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ActiveSubscriptionCollector activeSubscriptionCollector = new ActiveSubscriptionCollector(this.viewModel, continuation);
        activeSubscriptionCollector.emission = obj;
        return activeSubscriptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveSubscriptionCollector) create((SubscriptionState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        final SubscriptionState subscriptionState = (SubscriptionState) this.emission;
        PrintStream printStream = System.out;
        printStream.println((Object) ("MainPageViewModel _rcHelper.activeSubscriptionFlow " + subscriptionState));
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.selectedEvent;
        // Retrying compareAndSet loop: if another writer changes the flow between getValue and
        // compareAndSet, the swap fails and the loop runs again. The old-value line can therefore
        // print once per retry, and the flow ends up holding subscriptionState whatever it held
        // before.
        do {
            value = stateFlow.getValue();
            printStream.println((Object) ("MainPageViewModel activeSubscriptionFlow " + value));
        } while (!stateFlow.compareAndSet(value, subscriptionState));
        return Unit.INSTANCE;
    }
}
