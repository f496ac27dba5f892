/*
 * Suspend lambda that records one page view for the screen name ConnectCameraScreen through the
 * captured Mixpanel tracker each time it runs. invoke creates a copy bound to the new continuation
 * and runs the body at once.
 */
package connectcamera;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MixpanelAPI tracker;

   public ScreenTracker(MixpanelAPI tracker, Continuation continuation) {
      super(2, continuation);
      this.tracker = tracker;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Only the tracker is captured, so the value argument is not kept.
      return new ScreenTracker(this.tracker, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScreenTracker)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      // A new page tracker is built on every run, so each launch logs a separate page view.
      ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.tracker, "ConnectCameraScreen"));
      return Unit.INSTANCE;
   }
}
