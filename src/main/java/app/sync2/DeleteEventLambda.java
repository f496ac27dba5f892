/*
 * Suspend lambda that, when invoked with a UserEntity, builds a DeleteEventCoroutine from the
 * stored controller and event id and hands it to ActionCardComponents.runAction under the name
 * "deleteEvent", returning whatever that call returns. The user argument is only cast, never read,
 * so what gets deleted depends solely on the values captured at construction.
 */
package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CameraEventController dao;
  public final String eventId;

  public DeleteEventLambda(final CameraEventController cameraEventDao, final String str, final Continuation continuation) {
    super(2, continuation);
    this.dao = cameraEventDao;
    this.eventId = str;
  }

  @Override
  public final Continuation create(final Object obj, final Continuation continuation) {
    return new DeleteEventLambda(dao, eventId, continuation);
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    // create copies the captured controller and id into a fresh instance, so each invocation runs
    // on its own state.
    return ((DeleteEventLambda) this.create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    final DeleteEventCoroutine deleteEventCoroutine = new DeleteEventCoroutine(dao, eventId);
    return ActionCardComponents.runAction("deleteEvent", deleteEventCoroutine);
  }
}
