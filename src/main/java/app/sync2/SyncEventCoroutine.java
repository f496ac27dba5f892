/*
 * Suspend lambda that takes a UserEntity, ignores it, and returns the result of running a
 * syncEvent action. The action is an EventFetch for the captured CameraEventController and $key.
 * create copies both captured values into each new instance.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final CameraEventController this$0;

    public SyncEventCoroutine(CameraEventController cameraEventController, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cameraEventController;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Dropping the argument here means the user never reaches EventFetch.
        return new SyncEventCoroutine(this.this$0, this.$key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserEntity userEntity = (UserEntity) obj;
        SyncEventCoroutine syncEventCoroutine = (SyncEventCoroutine) create(userEntity, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return syncEventCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Label and action go to ActionCardComponents.runAction, and its result is returned
        // without suspending in this body.
        return ActionCardComponents.runAction("syncEvent", new EventFetch(this.this$0, this.$key));
    }
}
