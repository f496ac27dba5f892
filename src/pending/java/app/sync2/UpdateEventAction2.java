package app.sync2;

import app.camera.CameraEventController;

import com.torneto.service.local.entity.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend action that holds the event id, name and description to send under the
 * "updateEvent" label.
 */
public final class UpdateEventAction2 extends op.h_2 implements Function2 {

    public final CameraEventController controller;

    public final String eventId;

    public final String name;

    public final String description;

    public UpdateEventAction2(CameraEventController cameraEventController, String str, String str2, String str3, mp.e_2 continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
        this.eventId = str;
        this.name = str2;
        this.description = str3;
    }

    /**
     * The incoming value is dropped. The new instance keeps the same controller, id, name and
     * description.
     */
    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        CameraEventController cameraEventController = this.controller;
        return new UpdateEventAction2(cameraEventController, this.eventId, this.name, this.description, continuation);
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        // The first argument must be a UserEntity or the cast throws ClassCastException, although
        // its value is never read.
        return ((UpdateEventAction2) create((UserEntity) userEntity, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        CameraEventController cameraEventController = this.controller;
        return h8.d_2.b0("updateEvent", new UpdateEventAction(cameraEventController, this.eventId, this.name, this.description, null));
    }
}
