/*
 * Coroutine body that stores a new name in BrandingProfileViewModel's name state flow. invoke
 * builds a fresh instance with the captured view model and name and runs it at once. The body
 * never suspends and returns Unit once the swap succeeds.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateBrandingNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BrandingProfileViewModel this$0;
   /**
    * The replacement name; create copies it into each new instance.
    */
   public final String $name;

   public UpdateBrandingNameCoroutine(BrandingProfileViewModel viewModel, String s, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$name = s;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new UpdateBrandingNameCoroutine(this.this$0, this.$name, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateBrandingNameCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      kotlinx.coroutines.flow.MutableStateFlow nameFlow = this.this$0.name;

      // Retries until the stored name is swapped for the new one.
      Object current;
      String previousName;
      do {
         // The value read here becomes the expected value for compareAndSet. If another writer
         // changes the flow between the read and the swap, the swap fails and the loop reads
         // again. Example: reading "Old" while another write stores "Other" makes the first
         // compareAndSet miss, and the next pass swaps "Other" for $name.
         current = nameFlow.getValue();
         // The cast requires the flow to hold a String; any other value throws ClassCastException.
         previousName = (String)current;
      } while(!nameFlow.compareAndSet(current, this.$name));

      return Unit.INSTANCE;
   }
}
