package app.sync2;

import app.camera.CameraEventController;

import com.torneto.service.local.entity.event.EventEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the received event to FetchNewerEventsCall under the "loadEventNewer" label.
 */
public final class LoadNewerEventAction extends op.h_2 implements Function2 {
    public Object event;

    public final CameraEventController controller;

    public LoadNewerEventAction(CameraEventController cameraEventController, mp.e_2 continuation) {
        super(2, continuation);
        this.controller = cameraEventController;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        LoadNewerEventAction loadNewerEventAction = new LoadNewerEventAction(this.controller, continuation);
        loadNewerEventAction.event = obj;
        return loadNewerEventAction;
    }

    @Override
    public final Object invoke(Object eventEntity, Object continuation) {
        return ((LoadNewerEventAction) create((EventEntity) eventEntity, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        EventEntity eventEntity = (EventEntity) this.event;
        // A null event leaves nothing to start from. The message tells the caller to run the
        // initial event load first.
        if (eventEntity != null) {
            return h8.d_2.b0("loadEventNewer", new FetchNewerEventsCall(this.controller, eventEntity, null));
        }
        throw new IllegalArgumentException("Latest event not found, please loadEventInit".toString());
    }
}
