package app.sync2;

import app.repo.EventFlow;
import com.torneto.service.local.entity.UserEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Ignores the UserEntity it receives. Every invocation wraps the stored branding profiles of the
 * captured store's remoteStore in a new EventFlow.
 */
public final class UserFlowProviderLambda extends SuspendLambda implements Function2<UserEntity, Continuation<Object>, Object> {
    public final AppRepository $store;

    public UserFlowProviderLambda(AppRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.$store = appRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UserFlowProviderLambda(this.$store, continuation);
    }

    @Override
    public final Object invoke(UserEntity userEntity, Continuation<Object> continuation) {
        return ((UserFlowProviderLambda) create(userEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The store's remoteStore is read here on each call, not at construction.
        return new EventFlow(this.$store.remoteStore.getProfilesFlow(), 23);
    }
}
