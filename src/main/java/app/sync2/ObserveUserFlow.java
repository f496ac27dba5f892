/*
 * Coroutine body that is run with a Firebase AuthResult, ignores that result, and returns the user
 * repository's current-user flow. The flow is wrapped in os.m0_2 and then in os.g0_2 together with
 * a RetryErrorLogger built with 3. create and invoke give each call its own copy, and nothing in
 * the body suspends.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObserveUserFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepositoryImpl userRepository;

   public ObserveUserFlow(UserRepositoryImpl userRepository, Continuation completion) {
      super(2, completion);
      this.userRepository = userRepository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ObserveUserFlow(this.userRepository, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A non-null argument that is not an AuthResult fails with ClassCastException, even though
      // its contents are never read.
      return ((ObserveUserFlow)this.create((com.google.firebase.auth.AuthResult)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // Only the repository's flow is used; no field of the auth result reaches the returned
      // value.
      Flow currentUser = this.userRepository.observeCurrentUser();
      os.m0_2 source = new os.m0_2(currentUser);
      RetryErrorLogger errorHandler = new RetryErrorLogger(3);
      return new os.g0_2(source, errorHandler);
   }
}
