package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import app.coroutine.frame.Continuation2;
import app.coroutine.frame.SuspendLambda;
import app.mediator.UpdatableMediator;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Asks the view model's mediator to run an update, then completes without suspending.
 */
public final class MainPageCameraCollector extends SuspendLambda implements Function2 {

    public final MainPageViewModel viewModel;

    public MainPageCameraCollector(
            MainPageViewModel viewModel,
            Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new MainPageCameraCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageCameraCollector) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // Uses the same arguments as the SECONDARY branch of CreateSessionActionCollector.
        UpdatableMediator.runUpdate$default(this.viewModel.mediator, true, false, null, 6);
        return Unit.INSTANCE;
    }
}
