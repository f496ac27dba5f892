package app.sync2;

import com.torneto.service.api.response.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores the incoming Response. Each value only triggers a fresh repository.loadAllData(), and
 * that result is returned.
 */
public final class ProfileLoadCollector extends op.h_2 implements Function2 {
    public final UserRepositoryImpl repository;

    public ProfileLoadCollector(UserRepositoryImpl repositoryImpl, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final mp.e_2 create(Object response, mp.e_2 continuationVar) {
        // The response is not kept, so only the repository is copied.
        return new ProfileLoadCollector(repository, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((ProfileLoadCollector) create((Response) response, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        return repository.loadAllData();
    }
}
