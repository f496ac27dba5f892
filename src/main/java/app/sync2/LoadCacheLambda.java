/*
 * Suspend lambda taking a Unit trigger: each call asks the AppRepository for its event flow and
 * returns that flow wrapped in an EventFlow built with 25. Nothing inside suspends, so the caller
 * gets the wrapped flow directly or the failure rethrown by throwOnFailure.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import app.repo.EventFlow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadCacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AppRepository manager;

  public LoadCacheLambda(final AppRepository repository, final Continuation continuation) {
    super(2, continuation);
    this.manager = repository;
  }

  @Override
  public final Continuation create(final Object obj, final Continuation continuation) {
    return new LoadCacheLambda(manager, continuation);
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    // The Unit argument is only cast; any other type fails here.
    return ((LoadCacheLambda) this.create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    final Flow eventFlow = manager.observeEvents();
    return new EventFlow(eventFlow, 25);
  }
}
