/*
 * Checks a current, new and confirm password captured at construction. Once every check passes, it
 * returns an os.k_2 around an UpdatePasswordAction for the captured UserRepositoryImpl. The
 * FirebaseUser passed to invoke only goes to create and is not kept. A failed check throws
 * IllegalArgumentException before any action is built.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value checked as the current password, which is the constructor's first string
     * argument.
     */
    public final String $repository;
    public final UserRepositoryImpl $profileImageFile;
    public final String $account;
    public final String $cause;

    public ChangePasswordCoroutine(String str, String str2, String str3, UserRepositoryImpl profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        // str goes to $repository, str2 to $account and str3 to $cause, matching the current, new
        // and confirm checks below.
        this.$repository = str;
        this.$account = str2;
        this.$cause = str3;
        this.$profileImageFile = profileRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ChangePasswordCoroutine(this.$repository, this.$account, this.$cause, this.$profileImageFile, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) obj;
        ChangePasswordCoroutine changePasswordCoroutine = (ChangePasswordCoroutine) create(authResult, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return changePasswordCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        String str = this.$repository;

        // Rules run in a fixed order and the first failure wins. With current "old", new
        // "abcdefgh" and confirm "abcdefg", the emptiness checks and the new-length check pass.
        // The confirm length of 7 then throws before the match check runs.
        if (str.length() == 0) {
            throw new IllegalArgumentException("Current password may not be empty");
        } else {
            String str2 = this.$account;
            if (str2.length() == 0) {
                throw new IllegalArgumentException("New password may not be empty");
            } else {
                String str3 = this.$cause;
                if (str3.length() == 0) {
                    throw new IllegalArgumentException("Confirm password may not be empty");
                } else if (str2.length() < 8) {
                    throw new IllegalArgumentException("New password must be at least 8 characters long");
                } else if (str3.length() < 8) {
                    throw new IllegalArgumentException("Confirm password must be at least 8 characters long");
                } else if (!ne.g_2.u(str2, str3)) {
                    throw new IllegalArgumentException("New password and confirm password do not match");
                } else {

                    // Only the current and new values are passed on; the confirm value serves only
                    // the match check.
                    return new os.k_2(new UpdatePasswordAction(this.$profileImageFile, str, str2));
                }
            }
        }
    }
}
