/*
 * Coroutine body that chooses how more events are loaded from the captured event store. Given the
 * last known event, it starts "loadEventOlder" with an EventOlderFetch after that event. Given
 * null, it starts the same action with an EventInitFetch for the first page. create stores the
 * event on a fresh copy, and invoke runs that copy at once.
 */
package app.sync2;

import app.camera.CameraEventController;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.event.EventEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadOlderEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * This field is null when no event is known yet, and that case selects the first-page fetch.
   */
  public Object event;
  public final CameraEventController eventStore;

  public LoadOlderEventContinuation(CameraEventController eventStore, Continuation continuation) {
    super(2, continuation);
    this.eventStore = eventStore;
  }

  @Override
  public final Continuation create(Object event, Continuation continuation) {
    LoadOlderEventContinuation loadOlderEventContinuation = new LoadOlderEventContinuation(eventStore, continuation);
    loadOlderEventContinuation.event = event;
    return loadOlderEventContinuation;
  }

  @Override
  public final Object invoke(Object event, Object continuation) {
    // Casting null to EventEntity succeeds, so a null event reaches invokeSuspend instead of
    // failing here.
    return ((LoadOlderEventContinuation) create((EventEntity) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    EventEntity eventEntity = (EventEntity) event;
    // Both branches use this store and the same action name, so callers see one action whichever
    // fetch is chosen.
    CameraEventController store = eventStore;
    // Without a last event the first page is loaded instead of an older one
    return eventEntity != null ? 
            ActionCardComponents.runAction("loadEventOlder", new EventOlderFetch(store, eventEntity)) :
            ActionCardComponents.runAction("loadEventOlder", new EventInitFetch(store)
    );
  }
}
