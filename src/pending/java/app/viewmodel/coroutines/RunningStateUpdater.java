package app.viewmodel.coroutines;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import coroutinestate.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Copies one boolean into isLoading on the view model when run.
 */
public final class RunningStateUpdater extends SuspendLambda implements Function2 {
    public final ServiceViewModel this$0;
    /**
     * $it is fixed when the lambda is built. Instances made through create keep the same value.
     */
    public final boolean $it;

    public RunningStateUpdater(ServiceViewModel $receiver, boolean $it2, Continuation2 $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$it = $it2;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new RunningStateUpdater(this.this$0, this.$it, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RunningStateUpdater) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // isLoading takes the captured flag as is, so the last updater to run decides the value.
        this.this$0.isLoading.setValue(this.$it);
        return Unit.INSTANCE;
    }
}
