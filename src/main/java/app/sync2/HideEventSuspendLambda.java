/*
 * Suspend lambda that ignores the UserEntity it is given and returns the flow
 * ActionCardComponents.namedFlow produces for "updateHideEvent" and a new UpdateHideEventCall. The
 * call receives the upload and download resolutions, the CameraEventController, the event name and
 * four boolean flags, all captured at construction.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.UploadResolution;
import com.torneto.service.local.entity.UserEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideEventSuspendLambda extends SuspendLambda implements Function2<UserEntity, Continuation<? super Unit>, Object> {
    public final DownloadResolution $downloadResolution;
    public final String $eventName;
    public final boolean $isHidden;
    public final boolean $isPublic;
    public final boolean $isSynced;
    public final UploadResolution $uploadResolution;
    /**
     * Fields are declared in a different order from the constructor. create and invokeSuspend
     * follow the constructor order: resolutions first, then the controller.
     */
    public final CameraEventController $repository;
    public final boolean $isLocked;

    public HideEventSuspendLambda(UploadResolution uploadResolution, DownloadResolution downloadResolution, CameraEventController cameraEventController, String str, boolean z, boolean z2, boolean z3, boolean z4, Continuation continuation) {
        super(2, continuation);
        this.$uploadResolution = uploadResolution;
        this.$downloadResolution = downloadResolution;
        this.$repository = cameraEventController;
        this.$eventName = str;
        this.$isHidden = z;
        this.$isSynced = z2;
        this.$isPublic = z3;
        this.$isLocked = z4;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The four flags are primitive booleans in the order hidden, synced, public, locked. Since
        // they share a type, swapping any two compiles without error, so keep this order in the
        // constructor, in create and in the UpdateHideEventCall call.
        return new HideEventSuspendLambda(this.$uploadResolution, this.$downloadResolution, this.$repository, this.$eventName, this.$isHidden, this.$isSynced, this.$isPublic, this.$isLocked, continuation);
    }

    @Override
    public final Object invoke(UserEntity userEntity, Continuation<? super Unit> continuation) {
        return ((HideEventSuspendLambda) create(userEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Being primitives, these flags cannot be null here, unlike the Boolean flags of the album
        // and photo lambdas.
        return ActionCardComponents.namedFlow("updateHideEvent", new UpdateHideEventCall(this.$uploadResolution, this.$downloadResolution, this.$repository, this.$eventName, this.$isHidden, this.$isSynced, this.$isPublic, this.$isLocked));
    }
}
