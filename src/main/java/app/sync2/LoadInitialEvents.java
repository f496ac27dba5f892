/*
 * Coroutine body that ignores the user entity it is invoked with and starts the "loadEventsInit"
 * action, which runs a FetchEventInitLambda against the captured event store. Each call to invoke
 * makes a fresh copy through create and runs it at once with Unit. The body itself never suspends.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadInitialEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraEventController eventStore;

    public LoadInitialEvents(CameraEventController eventStore, Continuation continuation) {
        super(2, continuation);
        this.eventStore = eventStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadInitialEvents loadInitialEvents = new LoadInitialEvents(eventStore, continuation);
        return loadInitialEvents;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // A non-null value that is not a UserEntity fails here with ClassCastException, even
        // though the value is then dropped.
        return ((LoadInitialEvents) create((UserEntity) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The result of the action is returned directly; no cursor or last entry is passed along,
        // so this always asks for the first page.
        return ActionCardComponents.runAction("loadEventsInit", new FetchEventInitLambda(eventStore));
    }
}
