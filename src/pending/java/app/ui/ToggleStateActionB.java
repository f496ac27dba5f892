/*
 * Applies an on or off flag, fixed when the action is built, to a Compose target. create ignores
 * the scope and rebuilds the action from the stored flag and target. invoke runs it straight
 * through without suspending.
 */
package app.ui;

import ui.compose.ComposeTarget;
import ui.compose.Disableable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleStateActionB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ComposeTarget target;

    public ToggleStateActionB(boolean z, ComposeTarget composeTarget, Continuation continuation2) {
        super(2, continuation2);
        this.enabled = z;
        this.target = composeTarget;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleStateActionB(enabled, target, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateActionB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        boolean z = this.enabled;
        ComposeTarget composeTarget = this.target;
        // A true flag passes the target to ne.g_2.x0. A false flag casts it to Disableable and
        // calls disable, which throws ClassCastException for targets without that interface.
        if (z) {
            ne.g_2.x0(composeTarget);
        } else {
            ((Disableable) composeTarget).disable();
        }
        return Unit.INSTANCE;
    }
}
