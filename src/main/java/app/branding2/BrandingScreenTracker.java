/*
 * Coroutine body that records one page view for the branding profile screen. It builds a page
 * tracker from the held analytics client under the screen name and passes that tracker to
 * trackPageViewEvent. The scope argument is ignored.
 */
package app.branding2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MixpanelAPI analytics;

   public BrandingScreenTracker(MixpanelAPI analytics, Continuation continuation) {
      super(2, continuation);
      this.analytics = analytics;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      return new BrandingScreenTracker(this.analytics, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      return ((BrandingScreenTracker)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ComposeHelpersKt.throwIfFailure(o);
      // A new tracker is built on each run, so each run of this body reports exactly one page
      // view.
      ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.analytics, "BrandingProfileScreen"));
      return Unit.INSTANCE;
   }
}
