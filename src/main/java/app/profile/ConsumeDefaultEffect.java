/*
 * Coroutine body that, when run, passes SettingsSideEffect.start to the callback it was built with
 * and finishes at once without suspending; create copies the callback into a fresh instance for
 * each new continuation, and invoke builds that copy and runs it directly.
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

public final class ConsumeDefaultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onEffect;

    public ConsumeDefaultEffect(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onEffect = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsumeDefaultEffect(this.onEffect, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ConsumeDefaultEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result goes through throwIfFailure before the callback, so anything that call
        // throws leaves the callback uncalled.
        ComposeHelpersKt.throwIfFailure(result);
        this.onEffect.invoke(SettingsSideEffect.start);
        return Unit.INSTANCE;
    }
}
