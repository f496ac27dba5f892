/*
 * Coroutine body that asks a main page view model's mediator to update. invoke creates a new
 * instance bound to the same view model via create, then runs invokeSuspend with Unit. That method
 * hands the start value to throwIfFailure, makes one runUpdate$default call on viewModel.mediator,
 * and returns Unit with no suspension point.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.mediator.UpdatableMediator;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Asks the view model's mediator to run an update, then completes without suspending.
 */
public final class MainPageCameraCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainPageViewModel viewModel;

    public MainPageCameraCollector(
            MainPageViewModel viewModel,
            Continuation completion) {
        // Arity 2 fits the scope and continuation pair given to invoke.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainPageCameraCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
        return ((MainPageCameraCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
