package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchUserExistAction extends op.h_2 implements Function2 {
    public Object user;

    public final UserRepositoryImpl repository;

    public FetchUserExistAction(UserRepositoryImpl userRepositoryImpl, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        FetchUserExistAction fetchUserExistAction = new FetchUserExistAction(this.repository, continuation);
        // The received account is stored here because invokeSuspend reads this field, not its own
        // argument.
        fetchUserExistAction.user = obj;
        return fetchUserExistAction;
    }

    @Override
    public final Object invoke(Object user, Object continuation) {
        return ((FetchUserExistAction) create((com.google.firebase.auth.FirebaseUser) user, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // A failed cast throws ClassCastException. A null uid stops the chain with
        // IllegalArgumentException before the existence call is made.
        String uid = ((li.e_2) ((com.google.firebase.auth.FirebaseUser) this.user)).b.a;
        if (uid != null) {
            return h8.d_2.b0("fetchUserExist", new UserExistAction(this.repository, uid, null));
        }
        throw new IllegalArgumentException("Failed to get uid from account".toString());
    }
}
