/*
 * Suspend lambda that takes a UserEntity, ignores it, and returns the result of running a
 * fetchHideEvent action. The action is built from the captured CameraEventController and $key.
 * create carries both captured values into each copy, so every call targets the same key.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HideEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final CameraEventController this$0;

    public HideEventCoroutine(CameraEventController cameraEventController, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cameraEventController;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // The argument is dropped here, unlike the lambdas that store theirs, so the user plays no
        // part in the action.
        return new HideEventCoroutine(this.this$0, this.$key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserEntity userEntity = (UserEntity) obj;
        HideEventCoroutine hideEventCoroutine = (HideEventCoroutine) create(userEntity, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return hideEventCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The label string and a fresh HideEventAction go to ActionCardComponents.runAction, whose
        // result is returned directly.
        return ActionCardComponents.runAction("fetchHideEvent", new HideEventAction(this.this$0, this.$key));
    }
}
