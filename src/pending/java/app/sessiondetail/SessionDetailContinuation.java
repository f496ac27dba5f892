/*
 * Holds the suspended state of SessionDetailViewModel.createSelectedGallery. On resumption,
 * invokeSuspend saves the result and re-enters that method with the same view model, two null
 * arguments and this continuation, returning whatever the call returns.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

public final class SessionDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SessionDetailViewModel viewModel;

   public SessionDetailContinuation(SessionDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption of the suspended frame
      this.label |= Integer.MIN_VALUE;
      return SessionDetailViewModel.createSelectedGallery(this.viewModel, null, null, this);
   }
}
