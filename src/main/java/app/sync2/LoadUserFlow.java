/*
 * Coroutine body that ignores its string argument and returns the user repository's current-user
 * flow. create builds a new copy without keeping the value, and invoke runs that copy at once, so
 * the body never suspends.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadUserFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepositoryImpl repository;

   public LoadUserFlow(UserRepositoryImpl $repository, Continuation $completion) {
      super(2, $completion);
      this.repository = $repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadUserFlow(repository, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A non-null argument that is not a String fails here with ClassCastException, before the
      // repository is reached.
      return ((LoadUserFlow)this.create((String)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // The caller receives the flow itself and collects it when needed.
      return repository.observeCurrentUser();
   }
}
