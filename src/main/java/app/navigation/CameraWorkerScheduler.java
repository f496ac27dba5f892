/*
 * Turns a pending-work flag into one enqueued CameraWorker request, but only once the membership
 * is free or premium. $hasPendingWork is both the trigger and the guard, and $membershipUiState
 * decides eligibility. In every other case nothing changes, and the flag stays set for a later
 * run.
 */
package app.navigation;

import android.content.Context;

import app.subscription2.FreeMembership;
import app.subscription2.PaywallConfig;
import app.subscription2.PremiumMembership;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.worker.CameraWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraWorkerScheduler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final Context $context;
    /**
     * Shared with the caller; this body reads it and resets it to false after it decides to
     * enqueue.
     */
    public final androidx.compose.runtime.MutableState $hasPendingWork;
    public final androidx.compose.runtime.State $membershipUiState;

    public CameraWorkerScheduler(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$hasPendingWork = mutableState;
        this.$membershipUiState = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState mutableState = $hasPendingWork;
        androidx.compose.runtime.State stateHolder = $membershipUiState;
        return new CameraWorkerScheduler($context, mutableState, stateHolder, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((CameraWorkerScheduler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaywallConfig paywallConfig;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        if ((Boolean) $hasPendingWork.getValue()) {
            paywallConfig = (PaywallConfig) $membershipUiState.getValue();
            // For example, a TrialMembership or NoMembership value fails both instanceof tests, so
            // the flag stays true and no worker is queued.
            if ((paywallConfig instanceof FreeMembership) || ((PaywallConfig) $membershipUiState.getValue() instanceof PremiumMembership)) {
                // The flag is cleared before the request is built, so a repeat run with the same
                // states finds false and does not enqueue a second time.
                $hasPendingWork.setValue(Boolean.FALSE);

                // Enqueue the camera worker as unique work under its tag
                i7.d0_2 builder = new i7.u_2(CameraWorker.class);
                builder.c.add("camera_worker_manager");
                i7.v_2 request = builder.a();

                // The same string serves as the tag added above and as the work name passed here.
                j7.z_2.q0($context).P("camera_worker_manager", 2, request);
            }
        }
        return Unit.INSTANCE;
    }
}
