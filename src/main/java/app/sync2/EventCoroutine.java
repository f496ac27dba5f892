/*
 * Suspend lambda that receives an EventRes and returns an os.k_2 around an EventSyncAction. That
 * action pairs the response with the captured CameraEventController. create stores the argument on
 * the new instance so invokeSuspend can reach it.
 */
package app.sync2;

import app.camera.CameraEventController;
import com.torneto.service.api.response.EventRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the EventRes for this run.
     */
    public Object event;
    public final CameraEventController this$0;

    public EventCoroutine(CameraEventController cameraEventController, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cameraEventController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        EventCoroutine eventCoroutine = new EventCoroutine(this.this$0, continuation2);
        // Without this assignment the new instance would keep event null, and EventSyncAction
        // would be built with a null response.
        eventCoroutine.event = obj;
        return eventCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventRes eventRes = (EventRes) obj;
        EventCoroutine eventCoroutine = (EventCoroutine) create(eventRes, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return eventCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        return new os.k_2(new EventSyncAction((EventRes) this.event, this.this$0));
    }
}
