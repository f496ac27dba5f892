/*
 * Coroutine body that sets BrandingViewModel's isLoading state to true. invoke expects a kotlinx
 * FlowCollector as its first argument, builds a fresh instance and runs it at once. The collector
 * itself is never used, only the view model captured at construction.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.ComposeHelpersKt;

public final class SetLoadingTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BrandingViewModel this$0;

   public SetLoadingTrueCoroutine(BrandingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new SetLoadingTrueCoroutine(this.this$0, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object collector, Object completion) {
      // The cast to FlowCollector means any other first argument throws ClassCastException before
      // the body runs.
      return ((SetLoadingTrueCoroutine)this.create((kotlinx.coroutines.flow.FlowCollector)collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      // Sets the value directly without comparing first, so every run leaves isLoading true
      // whatever it held before.
      this.this$0.isLoading.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
