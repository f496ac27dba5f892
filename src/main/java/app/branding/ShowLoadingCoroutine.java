/*
 * Suspend lambda that sets DefaultStatusViewModel's enabled flow to true; the non-zero mode of
 * DefaultStatusSideEffect resets the same flag to false. create discards its argument and copies
 * only the view model. invokeSuspend makes its single write and returns Unit.INSTANCE without
 * suspending.
 */
package app.branding;

import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultStatusViewModel $this_resetProofingState;

    public ShowLoadingCoroutine(DefaultStatusViewModel defaultStatusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_resetProofingState = defaultStatusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLoadingCoroutine(this.$this_resetProofingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or the cast throws ClassCastException; its
        // value is otherwise unused.
        return ((ShowLoadingCoroutine) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        this.$this_resetProofingState.enabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
