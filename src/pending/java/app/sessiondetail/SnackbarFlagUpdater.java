package app.sessiondetail;

import app.billing.ChecklistHelper;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes the enabled flag into the settings source's websiteUploadingFlow.
 */
public final class SnackbarFlagUpdater extends op.h_2 implements Function2 {
   public final SessionDetailViewModel viewModel;
   public final boolean enabled;

   public SnackbarFlagUpdater(SessionDetailViewModel viewModel, boolean enabled, mp.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   public final mp.e_2 create(Object value, mp.e_2 completion) {
      return new SnackbarFlagUpdater(this.viewModel, this.enabled, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SnackbarFlagUpdater)this.create((ls.c0_2)scope, (mp.e_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * settingsSource is cast to ChecklistHelper, so any other implementation throws
    * ClassCastException here.
    */
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      ((ChecklistHelper)this.viewModel.settingsSource).websiteUploadingFlow.setValue(this.enabled);
      return Unit.INSTANCE;
   }
}
