/*
 * Suspend lambda that, for each Unit it receives, returns AppRepository.observeEventById for the
 * name captured at construction. The repository call is made anew on each invocation, so no result
 * is cached here.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartDelegateLambda extends SuspendLambda implements Function2<Unit, Continuation<Object>, Object> {
    public final String $name;
    public final AppRepository $store;

    public StartDelegateLambda(AppRepository appRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.$store = appRepository;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Only the store and the name are copied; the Unit argument carries nothing, so it is
        // dropped.
        return new StartDelegateLambda(this.$store, this.$name, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<Object> continuation) {
        return ((StartDelegateLambda) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // $name is passed as given, so a null name reaches observeEventById unchanged.
        return this.$store.observeEventById(this.$name);
    }
}
