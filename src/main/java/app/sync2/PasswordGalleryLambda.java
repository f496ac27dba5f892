/*
 * Suspend lambda that ignores its UserEntity and returns the flow ActionCardComponents.namedFlow
 * builds for "updatePasswordGallery" around a new UpdatePasswordGalleryContinuation. That object
 * receives the captured CameraEventController and two Strings, galleryPassword first and
 * newPassword second.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PasswordGalleryLambda extends SuspendLambda implements Function2<UserEntity, Continuation<? super Unit>, Object> {
    public final String $galleryPassword;
    public final String $newPassword;
    public final CameraEventController $repository;

    public PasswordGalleryLambda(CameraEventController cameraEventController, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$repository = cameraEventController;
        this.$galleryPassword = str;
        this.$newPassword = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Both passwords are Strings, so exchanging them still compiles. The order here must match
        // the constructor, which assigns the first to $galleryPassword and the second to
        // $newPassword.
        return new PasswordGalleryLambda(this.$repository, this.$galleryPassword, this.$newPassword, continuation);
    }

    @Override
    public final Object invoke(UserEntity userEntity, Continuation<? super Unit> continuation) {
        return ((PasswordGalleryLambda) create(userEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Neither string is checked for null or empty before being passed on.
        return ActionCardComponents.namedFlow("updatePasswordGallery", new UpdatePasswordGalleryContinuation(this.$repository, this.$galleryPassword, this.$newPassword));
    }
}
