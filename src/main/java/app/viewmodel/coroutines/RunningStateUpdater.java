/*
 * Coroutine body that copies one captured boolean into the view model's isLoading holder. create
 * makes a new instance carrying the same view model and flag and ignores the scope passed in.
 * invoke runs that instance at once, and the body does not suspend.
 */
package app.viewmodel.coroutines;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunningStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceViewModel this$0;
    /**
     * The flag to publish; it is fixed at construction, so a given instance writes the same value
     * on every run.
     */
    public final boolean $it;

    public RunningStateUpdater(ServiceViewModel $receiver, boolean $it2, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$it = $it2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunningStateUpdater(this.this$0, this.$it, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RunningStateUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // Writes the flag straight into isLoading: an instance built with false sets it to false
        // each time it runs.
        this.this$0.isLoading.setValue(this.$it);
        return Unit.INSTANCE;
    }
}
