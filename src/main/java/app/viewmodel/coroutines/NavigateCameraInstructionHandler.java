/*
 * Coroutine body that sends the CameraInstruction action to the ServiceViewModel and then logs it.
 * Each call to invoke builds a new instance bound to the same view model through create and runs
 * invokeSuspend straight away. That run completes without suspending and yields Unit.
 */
package app.viewmodel.coroutines;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateCameraInstructionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceViewModel this$0;

    public NavigateCameraInstructionHandler(ServiceViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateCameraInstructionHandler(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavigateCameraInstructionHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // onAction runs first, so a throw from it skips the log call below.
        this.this$0.onAction(ServiceAction.CameraInstruction);
        // Uses the same Name string as the back handler; the two events differ only in the
        // Navigate Camera Instruction text.
        Logger2.logEvent("Name", "Navigate Camera Instruction", this.this$0.logger);
        return Unit.INSTANCE;
    }
}
