/*
 * Suspend lambda that maps a UserEntity to the flow ActionCardComponents.namedFlow returns for the
 * name "updateAlbumBranding" and a new UpdateAlbumBrandingCall. The entity itself is never stored
 * or read. Only the repository, album id, title and the two Boolean flags captured at construction
 * reach the call.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlbumBrandingLambda extends SuspendLambda implements Function2<UserEntity, Continuation<? super Unit>, Object> {
    public final String $albumId;
    public final String $albumTitle;
    public final Boolean $isBranded;
    public final Boolean $isPrivate;
    public final AppRepository $repository;

    public AlbumBrandingLambda(AppRepository appRepository, String str, String str2, Boolean bool, Boolean bool2, Continuation continuation) {
        super(2, continuation);
        this.$repository = appRepository;
        this.$albumId = str;
        this.$albumTitle = str2;
        this.$isBranded = bool;
        this.$isPrivate = bool2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies every captured value into a fresh instance bound to the given continuation. obj
        // is dropped, which is why the UserEntity passed to invoke has no effect.
        return new AlbumBrandingLambda(this.$repository, this.$albumId, this.$albumTitle, this.$isBranded, this.$isPrivate, continuation);
    }

    @Override
    public final Object invoke(UserEntity userEntity, Continuation<? super Unit> continuation) {
        return ((AlbumBrandingLambda) create(userEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The Booleans are boxed and passed as they are, so a null $isBranded or $isPrivate
        // reaches UpdateAlbumBrandingCall unchanged.
        return ActionCardComponents.namedFlow("updateAlbumBranding", new UpdateAlbumBrandingCall(this.$repository, this.$albumId, this.$albumTitle, this.$isBranded, this.$isPrivate));
    }
}
