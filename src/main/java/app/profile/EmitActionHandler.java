/*
 * Coroutine body that hands ProfileLogoSignal.reload to its stored callback once and returns Unit
 * without suspending; when that signal reaches UpdateProfileSettingsHandler, it is answered with a
 * LoadProfileCoroutine. create rebinds the same callback to a new continuation, and invoke creates
 * and runs that instance straight away.
 */
package app.profile;

import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onAction;

    public EmitActionHandler(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onAction = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmitActionHandler(this.onAction, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((EmitActionHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Anything thrown by throwIfFailure on the resume result skips the callback.
        ComposeHelpersKt.throwIfFailure(result);
        this.onAction.invoke(ProfileLogoSignal.reload);
        return Unit.INSTANCE;
    }
}
