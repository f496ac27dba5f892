/*
 * Coroutine body invoked with a User value that starts the "updateCompanyLogo" action. It passes
 * the repository, the overwrite flag, the file and that User to UpdateCompanyLogoLambda. create
 * copies the captured repository, flag and file into a new instance and stores the incoming User
 * on it. invoke runs that copy at once with Unit.
 */
package app.sync2;

import app.constants.User;
import app.util2.ActionCardComponents;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateCompanyLogo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl repository;
    public final boolean overwrite;
    public final File file;
    /**
     * This field is set only by create; invokeSuspend casts it to User, so a null here reaches the
     * action as null.
     */
    public Object logoSource;

    public UpdateCompanyLogo(UserRepositoryImpl repository, boolean overwrite, File file, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.overwrite = overwrite;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean overwrite = this.overwrite;
        File file = this.file;
        UpdateCompanyLogo updateCompanyLogo = new UpdateCompanyLogo(this.repository, overwrite, file, completion);
        updateCompanyLogo.logoSource = value;
        return updateCompanyLogo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-null argument that is not a User fails here with ClassCastException.
        return ((UpdateCompanyLogo)this.create((User)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        User logoSource = (User)this.logoSource;
        return ActionCardComponents.runAction("updateCompanyLogo", new UpdateCompanyLogoLambda(repository, overwrite, file, logoSource));
    }
}
