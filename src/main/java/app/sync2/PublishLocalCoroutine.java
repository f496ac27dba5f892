/*
 * Suspend lambda that takes a String, ignores it, and returns an os.k_2 around an
 * EventLocalRefresh for the captured CameraEventController and $key. create copies both captured
 * values, so each run refreshes the same key.
 */
package app.sync2;

import app.camera.CameraEventController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishLocalCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final CameraEventController this$0;

    public PublishLocalCoroutine(CameraEventController cameraEventController, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cameraEventController;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // The String argument is dropped; only the constructor key reaches the refresh.
        return new PublishLocalCoroutine(this.this$0, this.$key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        PublishLocalCoroutine publishLocalCoroutine = (PublishLocalCoroutine) create(str, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return publishLocalCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The refresh object is built fresh on each run and wrapped without suspending.
        return new os.k_2(new EventLocalRefresh(this.this$0, this.$key));
    }
}
