package app.sessiondetail;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each run records one page view named "SearchSessionScreen" through the held screen instance.
 */
public final class SearchScreenTrace extends op.h_2 implements Function2 {
   public final MixpanelAPI screen;

   public SearchScreenTrace(MixpanelAPI screen, mp.e_2 completion) {
      super(2, completion);
      this.screen = screen;
   }

   /**
    * The launch argument is ignored. Only the screen instance carries over into the new body.
    */
   public final mp.e_2 create(Object value, mp.e_2 completion) {
      return new SearchScreenTrace(this.screen, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SearchScreenTrace)this.create((ls.c0_2)scope, (mp.e_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.screen, "SearchSessionScreen"));
      return Unit.INSTANCE;
   }
}
