/*
 * Wraps a view model in a two-argument suspend function, so each emitted value triggers one action
 * on that model. invoke builds a new instance through create and runs it right away.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first argument is cast to String and then dropped, because create keeps only the view model.
 * Every call, whatever the string, sends the same NoOpAction.
 */
public final class MainPageActionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;

    public MainPageActionCollector(MainPageViewModel mainPageViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final Object invoke(Object str, Object obj) {
        // If the first argument is not a String, the cast throws ClassCastException before any
        // action is sent.
        return ((MainPageActionCollector) create((String) str, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance shares this view model reference but gets its own continuation.
        return new MainPageActionCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        NoOpAction action = NoOpAction.INSTANCE;
        this.viewModel.handleAction(action);
        // Nothing here suspends, so COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}
