/*
 * Coroutine step that, given a User, builds a ProfileUpdater and returns the flow from
 * ActionCardComponents.taggedCall under "updateProfile". The updater gets that user plus the
 * repository, name, description, public flag and avatar captured at construction. create makes a
 * new instance holding the incoming user, and invoke runs create then invokeSuspend.
 */
package app.sync2;

import app.constants.User;
import app.util2.ActionCardComponents;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;

    public final boolean isPublic;

    public final UserRepositoryImpl repository;

    public final String description;
    public final String name;

    public final File avatar;

    public ProfileUpdateAction(UserRepositoryImpl repositoryImpl, String name, String bio, boolean isPublic, File avatar, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
        this.name = name;
        // The bio argument lands in description, which is what ProfileUpdater receives as its
        // third argument.
        this.description = bio;
        this.isPublic = isPublic;
        this.avatar = avatar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object user, kotlin.coroutines.Continuation continuationVar) {
        ProfileUpdateAction updateAction = new ProfileUpdateAction(repository, name, description, isPublic, avatar, continuationVar);
        updateAction.user = user;
        return updateAction;
    }

    @Override
    public final Object invoke(Object user, Object continuation) {
        // The user is cast to app.constants.User, not UserEntity as in the sibling steps, so this
        // step expects a different user type.
        return ((ProfileUpdateAction) create((User) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        User user = (User) this.user;
        ProfileUpdater updateProfile = new ProfileUpdater(repository, name, description, isPublic, avatar, user);
        return ActionCardComponents.taggedCall("updateProfile", updateProfile);
    }
}
