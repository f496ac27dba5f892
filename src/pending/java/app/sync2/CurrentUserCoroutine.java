package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Behaves the same as RefreshCoroutine. The String argument is ignored, and each run returns
 * loadAllData() from the captured repository.
 */
public final class CurrentUserCoroutine extends op.h_2 implements Function2 {
    public final ProfileRepository $repository;

    public CurrentUserCoroutine(ProfileRepository profileRepository, mp.e_2 continuation2) {
        super(2, continuation2);
        this.$repository = profileRepository;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation2) {
        return new CurrentUserCoroutine(this.$repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        CurrentUserCoroutine currentUserCoroutine = (CurrentUserCoroutine) create(str, (mp.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        return currentUserCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // No checks precede this call, so any emitted value triggers a full load.
        return this.$repository.loadAllData();
    }
}
