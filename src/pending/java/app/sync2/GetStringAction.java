package app.sync2;

import app.camera.CameraEventController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Downloads the stored event through the controller. The string it is invoked with is ignored.
 */
public final class GetStringAction extends op.h_2 implements Function2 {

    public final CameraEventController controller;

    public final String eventId;

    public GetStringAction(CameraEventController cameraEventController, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
        this.eventId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        CameraEventController cameraEventController = this.controller;
        return new GetStringAction(cameraEventController, this.eventId, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        // A non-String argument throws ClassCastException here.
        return ((GetStringAction) create((String) str, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        CameraEventController cameraEventController = this.controller;
        String str = this.eventId;
        // The result of downloadEvent is returned as is, with no label or extra wrapping.
        return cameraEventController.downloadEvent(str);
    }
}
