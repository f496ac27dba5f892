/*
 * Coroutine body that marks the create-session view model as loading and records a Create Event
 * action in analytics with the event and client names. Both names are captured at construction,
 * and create copies them into each new instance. The flow collector passed to invoke is not kept,
 * and the run finishes without suspending.
 */
package app.sessiondetail;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for CreateEvent
public final class CreateEventEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; invokeSuspend sends an empty string in its place.
     */
    public final String $clientName;
    public final String $eventName;
    public final CreateSessionViewModel viewModel;

    public CreateEventEffect(CreateSessionViewModel createSessionViewModel, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = createSessionViewModel;
        this.$eventName = str;
        this.$clientName = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CreateEventEffect(this.viewModel, this.$eventName, this.$clientName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateEventEffect) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);

        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.isLoading();
        // Retrying compareAndSet loop, so isLoading ends up true even if another writer changes it
        // between the read and the swap.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, Boolean.TRUE));

        String str = this.$clientName;
        if (str == null) {
            str = "";
        }
        // Action properties given as name/value pairs; a null client name reaches this point as an
        // empty string.
        Map m = jp.e0_2.a1(
                new kotlin.Pair("Name", "Create Event"),
                new kotlin.Pair("Event Name", this.$eventName),
                new kotlin.Pair("Client Name", str)
        );
        ComposeHelpersKt.trackActionClick(this.viewModel.getMixPanelVM(), m);

        MixPanelVM logger = this.viewModel.getMixPanelVM();
        // Adds 1.0 to the Create Event counter on the object returned by getPeople, separately
        // from the action record sent just above.
        ComposeHelpersKt.getPeople(logger).increment("Create Event", 1.0);

        return Unit.INSTANCE;
    }
}
