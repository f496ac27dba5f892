package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Always fails: invoking it with any collector throws RuntimeException("User not found") instead
 * of emitting.
 */
public final class UserNotFoundThrower extends op.h_2 implements Function2 {
    public UserNotFoundThrower(mp.e_2 continuationVar) {
        super(2, continuationVar);
    }

    @Override
    public final mp.e_2 create(Object collector, mp.e_2 continuation) {
        return new UserNotFoundThrower(continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector is cast, then dropped; only its type is checked.
        return ((UserNotFoundThrower) create((os.i_2) collector, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        throw new RuntimeException("User not found");

    }
}
