/*
 * Suspend lambda that removes the event-id key from a mutable preferences object. invoke builds a
 * fresh instance bound to the given preferences and runs its body at once. The body never
 * suspends, so the call returns Unit directly.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import x5.Key;
import x5.MutablePreferences;

public final class ClearKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;

   public ClearKeyAction(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ClearKeyAction action = new ClearKeyAction(completion);
      // The lambda argument is stored so invokeSuspend can read it. Each create returns a new
      // instance, so one invocation's preferences never leak into another.
      action.preferences = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ClearKeyAction)this.create((MutablePreferences)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown before any preference is touched.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.preferences;
      preferences.getClass();
      Key key = PreferenceStore.eventIdPreferenceKey;
      Intrinsics.checkNotNullParameter(key, "key");
      // The frozen check runs before the map is touched, so if it throws, nothing is removed.
      preferences.checkNotFrozen();
      preferences.preferencesMap.remove(key);
      return Unit.INSTANCE;
   }
}
