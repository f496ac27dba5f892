/*
 * Coroutine body that reacts to one OptionType from the main page. For ModeOption.primary and
 * ModeOption.secondary alike, it sends a new LoadSessionsEvent to the view model; for any other
 * option it does nothing. create stores the incoming option in event on a new instance, and invoke
 * runs that instance straight away.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import app.util2.ComposeHelpersKt;
import app.navigation.ModeOption;
import app.navigation.OptionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainPageEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;

    public MainPageEventCollector(MainPageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        MainPageEventCollector collector = new MainPageEventCollector(this.viewModel, continuation);
        collector.event = event;
        return collector;
    }

    public Object event;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageEventCollector) create((OptionType) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        OptionType event = (OptionType) this.event;
        // Intrinsics.areEqual compares with equals and accepts null, so a null option matches
        // neither branch and no event is sent. Each matching call builds its own LoadSessionsEvent
        // instance.
        if (Intrinsics.areEqual(event, ModeOption.primary)) {
            LoadSessionsEvent loadEvent = new LoadSessionsEvent();
            viewModel.onEvent(loadEvent);
        } else if (Intrinsics.areEqual(event, ModeOption.secondary)) {
            LoadSessionsEvent loadEvent = new LoadSessionsEvent();
            viewModel.onEvent(loadEvent);
        }

        return Unit.INSTANCE;
    }
}
