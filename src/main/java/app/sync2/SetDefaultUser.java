/*
 * Coroutine body that ignores the user entity it is invoked with and starts the "setDefault"
 * action, which runs SetDefaultBrandingLambda with the captured AppRepository and user id. create
 * and invoke build a fresh copy for each call and run it at once with Unit, so the same id is used
 * on every call.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDefaultUser extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppRepository repository;
   public final String userId;

   public SetDefaultUser(AppRepository repository, String userId, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.userId = userId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is dropped; only the captured repository and id are copied.
      return new SetDefaultUser(this.repository, this.userId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SetDefaultUser)this.create((UserEntity)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // The result of runAction is returned as is, without suspending here.
      return ActionCardComponents.runAction(
         "setDefault",
         new SetDefaultBrandingLambda(this.repository, this.userId)
      );
   }
}
