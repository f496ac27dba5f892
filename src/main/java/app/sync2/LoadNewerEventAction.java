/*
 * Loads events newer than a given EventEntity. invoke copies the lambda with the event stored, and
 * invokeSuspend turns it into the "loadEventNewer" flow over FetchNewerEventsCall with the
 * controller.
 */
package app.sync2;

import app.camera.CameraEventController;

import com.torneto.service.local.entity.event.EventEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadNewerEventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend rejects a null value here.
     */
    public Object event;

    public final CameraEventController controller;

    public LoadNewerEventAction(CameraEventController cameraEventController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadNewerEventAction loadNewerEventAction = new LoadNewerEventAction(this.controller, continuation);
        loadNewerEventAction.event = obj;
        return loadNewerEventAction;
    }

    @Override
    public final Object invoke(Object eventEntity, Object continuation) {
        // A non-EventEntity argument fails with ClassCastException before the null check is
        // reached.
        return ((LoadNewerEventAction) create((EventEntity) eventEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        EventEntity eventEntity = (EventEntity) this.event;
        // A null event throws IllegalArgumentException out of invoke, and the message asks callers
        // to run loadEventInit first.
        if (eventEntity != null) {
            return h8.d_2.b0("loadEventNewer", new FetchNewerEventsCall(this.controller, eventEntity));
        }
        throw new IllegalArgumentException("Latest event not found, please loadEventInit".toString());
    }
}
