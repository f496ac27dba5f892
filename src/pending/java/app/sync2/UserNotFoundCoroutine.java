package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Always fails, because invokeSuspend throws RuntimeException("User not found") on every run.
 */
public final class UserNotFoundCoroutine extends op.h_2 implements Function2 {
    public UserNotFoundCoroutine(mp.e_2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation2) {
        return new UserNotFoundCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        os.i_2 flowCollector = (os.i_2) obj;
        UserNotFoundCoroutine userNotFoundCoroutine = (UserNotFoundCoroutine) create(flowCollector, (mp.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        userNotFoundCoroutine.invokeSuspend(unit);
        // Never reached, since invokeSuspend above always throws.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        throw new RuntimeException("User not found");
    }
}
