/*
 * Coroutine body that reacts to a pair holding the current User and the active SubscriptionState
 * for BrandingViewModel. create stores the incoming pair in L$0, and invokeSuspend reads it from
 * there. The pair therefore reaches the body only through create, which invoke always calls first.
 * The body prints both values to standard output, then builds a BrandingStateEmitter for the view
 * model and wraps it in os.k_2. It combines that with a MultiStateSuspendLambda into an os.b0_2
 * and returns that object rather than Unit.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.billing.SubscriptionState;
import app.constants.User;
import app.continuation.MultiStateSuspendLambda;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionStateProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the pair set by create; it stays null on an instance built directly with the
    * constructor.
    */
   public Object L$0;
   public final BrandingViewModel this$0;

   public SubscriptionStateProcessor(BrandingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      SubscriptionStateProcessor processor = new SubscriptionStateProcessor(this.this$0, completion);
      processor.L$0 = value;
      return processor;
   }

   @Nullable
   @Override
   public final Object invoke(Object pair, Object completion) {
      return ((SubscriptionStateProcessor)this.create((Pair)pair, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      Pair pair = (Pair)this.L$0;
      // The pair's a and b fields are cast to User and SubscriptionState, so values of other types
      // there throw ClassCastException.
      User currentUser = (User)pair.a;
      SubscriptionState activeSubscriptionState = (SubscriptionState)pair.b;
      StringBuilder builder = (new StringBuilder()).append("Processing currentUser: ").append(currentUser).append(" and activeSubscriptionState: ");
      String message = builder
            .append(activeSubscriptionState)
            .toString();
      // Output goes straight to System.out.
      System.out.println((Object)message);
      // The emitter receives the view model and a null continuation.
      BrandingStateEmitter emitter = new BrandingStateEmitter(this.this$0, null);
      os.k_2 flow = new os.k_2(emitter);
      MultiStateSuspendLambda lambda = new MultiStateSuspendLambda(21, null);
      return new os.b0_2(flow, lambda);
   }
}
