/*
 * Records a page view for the search session screen. Each run creates a new page tracker on the
 * given MixpanelAPI under "SearchSessionScreen" and passes it to trackPageViewEvent, so one launch
 * tracks one view. create ignores its value and copies only the MixpanelAPI into a fresh instance;
 * nothing suspends.
 */
package app.sessiondetail;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenTrace extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final MixpanelAPI screen;

   public SearchScreenTrace(MixpanelAPI screen, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.screen = screen;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SearchScreenTrace(this.screen, completion);
   }

   /**
    * The scope is cast to CoroutineScope only to match create's parameter, which then discards it.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((SearchScreenTrace)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.screen, "SearchSessionScreen"));
      return Unit.INSTANCE;
   }
}
