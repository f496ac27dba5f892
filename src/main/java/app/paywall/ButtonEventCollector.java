/*
 * Reacts to each ScreenEvent it receives: create stores the event in L$0 and invokeSuspend chooses
 * an action. The back event calls the onDismiss callback directly. The close event sets the shared
 * dismiss MutableState to true and leaves the reaction to whatever reads that state. Any other
 * event does nothing.
 */
package app.paywall;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ne.g_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ButtonEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Function0<Unit> $onDismiss;
    /**
     * Compose state shared with the caller; this class only ever writes true to it.
     */
    public final MutableState $dismissState;

    public ButtonEventCollector(Function0<Unit> function0, MutableState dismissState, Continuation continuation2) {
        super(2, continuation2);
        this.$onDismiss = function0;
        this.$dismissState = dismissState;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ScreenEvent screenEvent = (ScreenEvent) this.L$0;
        // Events are matched against the two singleton instances back and close, so only those
        // objects trigger an action.
        if (g_2.u(screenEvent, PaywallScreenEvent.back)) {
            this.$onDismiss.invoke();
        } else if (g_2.u(screenEvent, PaywallScreenEvent.close)) {
            Boolean valueOf = Boolean.TRUE;
            MutableState dismissState = this.$dismissState;
            dismissState.setValue(valueOf);
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        ButtonEventCollector collector = new ButtonEventCollector(this.$onDismiss, this.$dismissState, continuation2);
        collector.L$0 = obj;
        return collector;
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((ButtonEventCollector) create((ScreenEvent) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
