package app.sync2;

import app.camera.CameraEventController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores the incoming String and always downloads the event for the key fixed at construction.
 */
public final class StringLookupAction extends op.h_2 implements Function2 {
    public final CameraEventController owner;

    public final String key;

    public StringLookupAction(CameraEventController owner, String key, mp.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final mp.e_2 create(Object response, mp.e_2 continuationVar) {
        return new StringLookupAction(owner, key, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // Only the cast to String is checked; the value itself never reaches downloadEvent.
        return ((StringLookupAction) create((String) response, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        return owner.downloadEvent(key);
    }
}
