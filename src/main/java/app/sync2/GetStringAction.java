/*
 * Starts a download of one camera event. The lambda's String argument is checked by a cast and
 * then dropped. invokeSuspend returns whatever CameraEventController.downloadEvent gives for the
 * eventId fixed at construction.
 */
package app.sync2;

import app.camera.CameraEventController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GetStringAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraEventController controller;

    public final String eventId;

    public GetStringAction(CameraEventController cameraEventController, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
        this.eventId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CameraEventController cameraEventController = this.controller;
        // The argument is not stored; the copy only carries the controller and eventId over.
        return new GetStringAction(cameraEventController, this.eventId, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        // A non-String argument throws ClassCastException, even though its value is never used.
        return ((GetStringAction) create((String) str, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        CameraEventController cameraEventController = this.controller;
        String str = this.eventId;
        // Nothing suspends before this call, so its result is returned as is.
        return cameraEventController.downloadEvent(str);
    }
}
