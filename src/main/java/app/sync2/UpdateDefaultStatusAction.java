/*
 * Coroutine step that ignores its user argument and returns the flow from
 * ActionCardComponents.taggedCall under "updateDefaultStatusEvent". That call runs a
 * DefaultEventStatusUpdate built from the controller, name and default flag captured at
 * construction. create copies the three into a new instance for each run, so repeated elements
 * repeat the same update.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateDefaultStatusAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraEventController owner;

    public final boolean isDefault;

    public final String name;

    public UpdateDefaultStatusAction(CameraEventController cameraEventController, String str, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = cameraEventController;
        this.name = str;
        // The constructor takes the name before the flag, and DefaultEventStatusUpdate receives
        // them in that same order.
        this.isDefault = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new UpdateDefaultStatusAction(owner, name, isDefault, continuationVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDefaultStatusAction) create((UserEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        return ActionCardComponents.taggedCall("updateDefaultStatusEvent", new DefaultEventStatusUpdate(owner, name, isDefault));
    }
}
