/*
 * Asks the view model's CentrifugeManager to dispatch an action for one event ID once its
 * connection allows it. The coroutine finishes in a single step and returns Unit. When the
 * dispatch actually runs is decided by runWhenConnected, not here.
 */
package app.navigation;

import com.torneto.quickfire.MainViewModel;

import app.internal.DispatchFunction;
import app.printer.CentrifugeManager;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EventSendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    /**
     * Captured at construction and copied into every new instance that create makes.
     */
    public final String eventId;

    public EventSendAction(MainViewModel mainViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.eventId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventSendAction(this.viewModel, this.eventId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventSendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.getClass();
        String str = this.eventId;
        // A null event ID throws at this point, before the manager is touched.
        Intrinsics.checkNotNullParameter(str, "eventID");
        CentrifugeManager centrifugeManager = mainViewModel.getCentrifugeManager();
        centrifugeManager.getClass();
        // Hands runWhenConnected the manager together with a DispatchFunction, which is built from
        // the event ID, the constant 23 and the same manager.
        CentrifugeManager.runWhenConnected(centrifugeManager, new DispatchFunction(str, 23, centrifugeManager));
        return Unit.INSTANCE;
    }
}
