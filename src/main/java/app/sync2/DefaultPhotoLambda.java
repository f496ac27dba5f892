/*
 * Suspend lambda that takes a Firebase user and returns the flow ActionCardComponents.namedFlow
 * gives for "updateDefaultPhoto" and a new ChecklistUpdate. The ChecklistUpdate is built from the
 * captured UserRepositoryImpl and five Boolean flags. The user argument, although named
 * authResult, is a FirebaseUser and is never read.
 */
package app.sync2;

import app.util2.ActionCardComponents;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DefaultPhotoLambda extends SuspendLambda implements Function2<com.google.firebase.auth.FirebaseUser, Continuation<? super Unit>, Object> {
    public final Boolean $isDefault;
    public final Boolean $isFavorite;
    public final Boolean $isHidden;
    public final Boolean $isShared;
    public final Boolean $isVisible;
    public final UserRepositoryImpl $repository;

    public DefaultPhotoLambda(UserRepositoryImpl userRepositoryImpl, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Continuation continuation) {
        super(2, continuation);
        this.$repository = userRepositoryImpl;
        this.$isVisible = bool;
        this.$isFavorite = bool2;
        this.$isHidden = bool3;
        this.$isDefault = bool4;
        this.$isShared = bool5;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The five Boolean values share one type, so the compiler cannot catch a reordering. They
        // must stay in the order visible, favorite, hidden, default, shared to match the
        // constructor.
        return new DefaultPhotoLambda(this.$repository, this.$isVisible, this.$isFavorite, this.$isHidden, this.$isDefault, this.$isShared, continuation);
    }

    @Override
    public final Object invoke(com.google.firebase.auth.FirebaseUser authResult, Continuation<? super Unit> continuation) {
        return ((DefaultPhotoLambda) create(authResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Null flags are passed to ChecklistUpdate as they are; nothing here substitutes a
        // default.
        return ActionCardComponents.namedFlow("updateDefaultPhoto", new ChecklistUpdate(this.$repository, this.$isVisible, this.$isFavorite, this.$isHidden, this.$isDefault, this.$isShared));
    }
}
