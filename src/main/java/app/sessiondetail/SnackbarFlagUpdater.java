/*
 * Writes one captured boolean into the websiteUploadingFlow of the detail view model's
 * settingsSource, cast to ChecklistHelper. create copies the view model and flag into a fresh
 * instance and ignores its value, and invoke casts the scope only to match create. The write
 * happens in one call with no suspension.
 */
package app.sessiondetail;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarFlagUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel viewModel;
   /**
    * Fixed at construction; every run of this instance writes the same value.
    */
   public final boolean enabled;

   public SnackbarFlagUpdater(SessionDetailViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SnackbarFlagUpdater(this.viewModel, this.enabled, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SnackbarFlagUpdater)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The cast to ChecklistHelper throws ClassCastException if settingsSource is any other type;
    * the boolean is boxed for setValue.
    */
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      ((ChecklistHelper)this.viewModel.settingsSource).websiteUploadingFlow.setValue(this.enabled);
      return Unit.INSTANCE;
   }
}
