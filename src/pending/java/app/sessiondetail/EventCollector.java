/*
 * Coroutine body that reacts to one ChecklistEvent: a ShowSnackbar event is wrapped, with the
 * navigation handler, in a ShowSnackbarCollector and handed to zr.c_2.p with the stored scope, and
 * every other event is ignored. Unlike the other bodies here, create keeps its value argument, so
 * each fresh instance carries the event it was created for.
 */
package app.sessiondetail;

import app.scaffold.NavigationHandler;
import checklist.ChecklistEvent;
import checklist.ShowSnackbar;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the instance that invoke is called on is never run itself, so this field
     * stays unset there.
     */
    public Object event;
    public final CoroutineScope scope;
    public final NavigationHandler navigationHandler;

    public EventCollector(final CoroutineScope scope, final NavigationHandler navigationHandler, final Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final EventCollector collector = new EventCollector(this.scope, this.navigationHandler, completion);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A first argument that is not a ChecklistEvent throws ClassCastException here.
        return ((EventCollector) this.create((ChecklistEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final ChecklistEvent event = (ChecklistEvent) this.event;
        if (event instanceof ShowSnackbar) {
            final ShowSnackbarCollector snackbarCollector = new ShowSnackbarCollector(this.navigationHandler, event, null);
            zr.c_2.p(this.scope, null, 0, snackbarCollector, 3);
        }

        return Unit.INSTANCE;
    }
}
