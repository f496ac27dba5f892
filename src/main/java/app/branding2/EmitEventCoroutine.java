/*
 * Coroutine body that reports one BrandingScreenEvent to a caller-supplied callback. Each invoke
 * builds a fresh instance holding the same callback and runs it to completion at once, since the
 * body never suspends.
 */
package app.branding2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Called with a single argument, the event; its return value is discarded.
    */
   public final Function1 $onEvent;

   public EmitEventCoroutine(Function1 function1, Continuation continuation) {
      super(2, continuation);
      this.$onEvent = function1;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new EmitEventCoroutine(this.$onEvent, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EmitEventCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      // Always sends BrandingScreenEvent.fifth. If the callback routes events to
      // HandleBrandingActionCoroutine, that value is matched to a new BrandingSyncCollector there.
      BrandingScreenEvent event = BrandingScreenEvent.fifth;
      this.$onEvent.invoke(event);
      return Unit.INSTANCE;
   }
}
