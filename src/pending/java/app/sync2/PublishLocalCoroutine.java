package app.sync2;

import app.camera.CameraEventController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda bound to a controller and a key, both fixed at construction.
 */
public final class PublishLocalCoroutine extends op.h_2 implements Function2 {
    public final String $key;
    public final CameraEventController this$0;

    public PublishLocalCoroutine(CameraEventController cameraEventController, String str, mp.e_2 continuation2) {
        super(2, continuation2);
        this.this$0 = cameraEventController;
        this.$key = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation2) {
        // The incoming value is dropped. Only the captured controller and key carry over to the
        // new instance.
        return new PublishLocalCoroutine(this.this$0, this.$key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        PublishLocalCoroutine publishLocalCoroutine = (PublishLocalCoroutine) create(str, (mp.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        return publishLocalCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Returns a new object rather than COROUTINE_SUSPENDED, so each run completes at once.
        return new os.k_2(new EventLocalRefresh(this.this$0, this.$key, (mp.e_2) null));
    }
}
