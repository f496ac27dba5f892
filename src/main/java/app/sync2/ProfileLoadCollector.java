/*
 * Coroutine step that ignores the Response it receives and returns repository.loadAllData(), so
 * every incoming element restarts a full load of the user data. create builds a new instance
 * sharing the same repository.
 */
package app.sync2;

import com.torneto.service.api.response.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileLoadCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl repository;

    public ProfileLoadCollector(UserRepositoryImpl repositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        // The response is dropped here; nothing of it reaches invokeSuspend.
        return new ProfileLoadCollector(repository, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The argument must still be a Response for the cast to pass, even though its contents are
        // never read.
        return ((ProfileLoadCollector) create((Response) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        return repository.loadAllData();
    }
}
