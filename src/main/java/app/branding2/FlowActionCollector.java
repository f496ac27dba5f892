/*
 * Coroutine body that turns one navigation event into a callback. create keeps the event for
 * invokeSuspend. invokeSuspend calls onEmpty for the NoOpProfileEvent singleton, onName with the
 * id of a NavigateEditEvent, and onOther with null for any BrandingEventBase. Other events are
 * dropped.
 */
package app.branding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copies made by create. The instance that create is called on leaves this
     * field unset.
     */
    public Object event;
    public final Function0 onEmpty;
    public final Function1 onName;
    public final Function1 onOther;

    public FlowActionCollector(final Function0 function0, final Function1 function1, final Function1 function2, final Continuation c) {
        super(2, c);
        this.onEmpty = function0;
        this.onName = function1;
        this.onOther = function2;
    }

    @Override
    public final Continuation create(final Object event, final Continuation continuation) {
        final FlowActionCollector flowActionCollector = new FlowActionCollector(this.onEmpty, this.onName, this.onOther, continuation);
        flowActionCollector.event = event;
        return flowActionCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FlowActionCollector)this.create((NavigationEvent)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeHelpersKt.throwIfFailure(o);
        final NavigationEvent navigationEvent = (NavigationEvent)this.event;
        // The checks run in this order and stop at the first match, so an event that passes more
        // than one test reaches only the earliest callback.
        if (Intrinsics.areEqual(navigationEvent, NoOpProfileEvent.INSTANCE)) {
            this.onEmpty.invoke();
        }
        else if (navigationEvent instanceof NavigateEditEvent) {
            this.onName.invoke(((NavigateEditEvent)navigationEvent).id);
        }
        else if (navigationEvent instanceof BrandingEventBase) {
            // onOther receives null rather than the event, so the receiver cannot tell which
            // BrandingEventBase arrived.
            this.onOther.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
