/*
 * A two-argument suspend lambda bound to a MainPageViewModel: invoke makes a fresh instance
 * through create and runs its body, which shows the view model's dialog.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialog extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;

    public ShowDialog(MainPageViewModel mainPageViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is dropped, so only the view model carries over to the new instance.
        return new ShowDialog(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or the cast throws ClassCastException; the
        // second becomes the new instance's continuation.
        return ((ShowDialog) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The emission is ignored, and every invocation sets dialogVisible to true. Repeated emissions
     * leave it true rather than toggling it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        this.viewModel.dialogVisible.k(Boolean.TRUE);
        // Nothing here suspends, so the suspended marker fetched above is never returned.
        return Unit.INSTANCE;
    }
}
