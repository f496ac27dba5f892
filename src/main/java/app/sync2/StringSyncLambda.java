/*
 * Suspend lambda that ignores its String argument and returns whatever AppRepository.observeEvents
 * gives on each call, using the store captured at construction.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringSyncLambda extends SuspendLambda implements Function2<String, Continuation<Object>, Object> {
    public final AppRepository $store;

    public StringSyncLambda(AppRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.$store = appRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // No input is stored, unlike the lambdas that keep their argument in L$0, since
        // invokeSuspend never needs it.
        return new StringSyncLambda(this.$store, continuation);
    }

    @Override
    public final Object invoke(String str, Continuation<Object> continuation) {
        return ((StringSyncLambda) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumed result is rethrown before the store is touched.
        ResultKt.throwOnFailure(obj);
        return this.$store.observeEvents();
    }
}
