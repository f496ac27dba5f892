/*
 * Coroutine body that ignores its string argument and returns AppRepository.observeEventById for
 * the id captured at construction. Every call therefore watches the same event, whatever value is
 * passed in. invoke builds a new copy through create and runs it at once.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadEventById extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String id;
   public final AppRepository repository;

   public LoadEventById(AppRepository $repository, String $id, Continuation $completion) {
      super(2, $completion);
      this.repository = $repository;
        id = $id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not stored; only the captured id matters.
        return new LoadEventById(repository, id, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadEventById)this.create((String) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Returns the flow that observeEventById builds from a SyncSingleBrandingAction and the
        // local store's observe flow.
        return repository.observeEventById(id);
    }
}
