package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sends a tagged updateDefaultStatusEvent call that passes name and isDefault to
 * DefaultEventStatusUpdate. The UserEntity argument only triggers it.
 */
public final class UpdateDefaultStatusAction extends op.h_2 implements Function2 {

    public final CameraEventController owner;

    public final boolean isDefault;

    public final String name;

    /**
     * The name comes before the flag here, while the fields are declared the other way round.
     */
    public UpdateDefaultStatusAction(CameraEventController cameraEventController, String str, boolean z, mp.e_2 continuation) {
        super(2, continuation);
        this.owner = cameraEventController;
        this.name = str;
        this.isDefault = z;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuationVar) {
        return new UpdateDefaultStatusAction(owner, name, isDefault, continuationVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDefaultStatusAction) create((UserEntity) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        return ActionCardComponents.taggedCall("updateDefaultStatusEvent", new DefaultEventStatusUpdate(owner, name, isDefault, null));
    }
}
