/*
 * Coroutine body that asks the main page view model's mediator to refresh by calling
 * UpdatableMediator.refresh with both boolean flags true and no further argument object. create
 * ignores the incoming value and copies only the view model, so every run does the same refresh
 * whatever triggered it.
 */
package app.sessiondetail;

import app.mediator.UpdatableMediator;
import app.util2.ComposeHelpersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowFeedbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainPageViewModel $viewModel;

   public ShowFeedbackAction(MainPageViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowFeedbackAction(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowFeedbackAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      // Any value returned by refresh is discarded; Unit is returned right after the call.
      UpdatableMediator.refresh(this.$viewModel.mediator, true, true, null, 4);
      return Unit.INSTANCE;
   }
}
