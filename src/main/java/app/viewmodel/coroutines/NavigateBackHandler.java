/*
 * Coroutine body that asks the ServiceViewModel to go back and then logs that step. create makes a
 * new instance bound to the same view model, and invoke runs it at once. The body finishes without
 * suspending and returns Unit.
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

public final class NavigateBackHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceViewModel this$0;

    public NavigateBackHandler(ServiceViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateBackHandler(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavigateBackHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // The action is passed on before the event is logged, so if onAction throws, nothing is
        // logged.
        this.this$0.onAction(ServiceAction.NavigateBack);
        // Records the event with the strings Name and Navigate Back, using the view model's own
        // logger.
        Logger2.logEvent("Name", "Navigate Back", this.this$0.logger);
        return Unit.INSTANCE;
    }
}
