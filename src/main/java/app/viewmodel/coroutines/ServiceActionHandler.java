/*
 * Coroutine body that carries out one ServiceActionType. The back and camera-instruction actions
 * call the callbacks given at construction, while the start and stop actions manage a unique
 * WorkManager job named camera_worker_manager that runs CameraWorker. create stores the action in
 * L$0, and invoke runs invokeSuspend at once; it reads the action back, takes the first matching
 * branch and returns Unit without suspending. An action matching none of the four constants does
 * nothing.
 */
package app.viewmodel.coroutines;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import app.util3.OneTimeWorkRequestBuilder;
import app.util3.WorkRequest;
import app.util3.WorkRequestBuilder;
import com.torneto.quickfire.worker.CameraWorker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import work.WorkManager;

public final class ServiceActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action handed to create; invokeSuspend reads it once.
     */
    public Object L$0;
    public final Function0<Unit> $onPreviousAction;
    public final Function0<Unit> $onInstructionAction;
    public final Context $context;

    public ServiceActionHandler(Function0<Unit> $onPreviousAction2, Function0<Unit> $onInstructionAction2, Context $context2, Continuation $completion) {
        super(2, $completion);
        this.$onPreviousAction = $onPreviousAction2;
        this.$onInstructionAction = $onInstructionAction2;
        this.$context = $context2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ServiceActionHandler $continuation = new ServiceActionHandler(this.$onPreviousAction, this.$onInstructionAction, this.$context, completion);
        $continuation.L$0 = value;
        return $continuation;
    }

    @Override
    public final Object invoke(Object serviceActionType, Object continuation) {
        return ((ServiceActionHandler) create((ServiceActionType) serviceActionType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        ServiceActionType serviceAction = (ServiceActionType) this.L$0;
        // Matching compares against the shared constants, so only those four instances select a
        // branch.
        if (Intrinsics.areEqual(serviceAction, ServiceAction.NavigateBack)) {
            this.$onPreviousAction.invoke();
        } else if (Intrinsics.areEqual(serviceAction, ServiceAction.CameraInstruction)) {
            this.$onInstructionAction.invoke();
        } else if (Intrinsics.areEqual(serviceAction, ServiceAction.StartWorker)) {
            // Replace any existing camera worker with a freshly tagged request
            WorkManager.getInstance(this.$context).cancelUniqueWork("camera_worker_manager");
            // A one-time request for CameraWorker; the tag added next is the same string as the
            // unique work name.
            WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(CameraWorker.class);
            builder.tags.add("camera_worker_manager");
            WorkRequest manager = builder.build();
            // Enqueues under the same unique name that was just cancelled and that StopWorker
            // targets, so both branches act on this one job.
            WorkManager.getInstance(this.$context).enqueueUniqueWork("camera_worker_manager", 2, manager);
        } else if (Intrinsics.areEqual(serviceAction, ServiceAction.StopWorker)) {
            // Stopping only cancels: it builds no request and leaves both callbacks untouched.
            WorkManager.getInstance(this.$context).cancelUniqueWork("camera_worker_manager");
        }
        return Unit.INSTANCE;
    }
}
