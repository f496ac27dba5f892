package app.sync2;

import app.util2.ActionCardComponents;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures two strings and a file for "setupProfile". The auth result it receives is ignored.
 */
public final class SetupProfileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final File $account;
    public final String $repository;
    public final String $profileImageFile;
    public final UserRepositoryImpl this$0;

    public SetupProfileCoroutine(UserRepositoryImpl profileRepository, String str, String str2, File file, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = profileRepository;
        this.$repository = str;
        this.$profileImageFile = str2;
        this.$account = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Arguments must follow the constructor order: repository, string, string, file. Swapping
        // the two strings would still compile.
        return new SetupProfileCoroutine(this.this$0, this.$repository, this.$profileImageFile, this.$account, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) obj;
        SetupProfileCoroutine setupProfileCoroutine = (SetupProfileCoroutine) create(authResult, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return setupProfileCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The fields are passed in the same order the constructor took them. Keep this call in
        // step with the ProfileSetupAction constructor.
        return ActionCardComponents.runAction("setupProfile", new ProfileSetupAction(this.this$0, this.$repository, this.$profileImageFile, this.$account));
    }
}
