/*
 * Coroutine body that is invoked with a user entity and a continuation, ignores the user, and
 * starts the "createEvent" action. The action runs CreateEventLambda with the event store, title
 * and description captured at construction. create makes a fresh copy that carries the same
 * captured values. invoke casts its arguments, obtains that copy through create and runs
 * invokeSuspend on it with Unit.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateEventFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String title;
   public final String description;
   public final CameraEventController eventStore;

   public CreateEventFlow(CameraEventController eventStore, String title, String description, Continuation continuation) {
      super(2, continuation);
      this.eventStore = eventStore;
      this.title = title;
      this.description = description;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is dropped, because the action depends only on the captured fields.
      CreateEventFlow createEventFlow = new CreateEventFlow(eventStore, title, description, continuation);
      return createEventFlow;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      return ((CreateEventFlow) create((UserEntity) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the resume value carries one, before any action is started.
      ResultKt.throwOnFailure(result);
      // Returns whatever runAction produces under this action name; the body itself never
      // suspends.
      return ActionCardComponents.runAction("createEvent", new CreateEventLambda(eventStore, title, description));
   }
}
