/*
 * Error callback shaped as a three-argument suspend lambda that takes a flow collector, the caught
 * throwable and a continuation. Each call through invoke reaches handleFlowError, which builds a
 * fresh copy holding that throwable and runs the copy's invokeSuspend body at once. The throwable
 * field is the only state, and it is set before the body reads it. Mode 0 turns the failure into a
 * ShowError event on the view model, while other modes write it to two loggers under the tag
 * ConnectCameraVM.
 */
package connectcamera;

import app.billing.ErrorLogger;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Logger2;

// Handles errors caught from a flow: mode 0 shows them to the user, any other mode only logs them
public final class ErrorFlowHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable throwable;
   public final int mode;
   public final ConnectCameraViewModel viewModel;

   public ErrorFlowHandler(int mode, ConnectCameraViewModel viewModel, Continuation continuation) {
      super(3, continuation);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   /**
    * Each error gets its own copy. Mode 0 is copied as 0 and every other mode as 1; for example,
    * mode 3 yields a copy with mode 1, which runs the same logging branch.
    */
   public final Object handleFlowError(FlowCollector collector, Throwable throwable, Continuation continuation) {
      int mode = this.mode;
      ConnectCameraViewModel viewModel = this.viewModel;
      ErrorFlowHandler handler;
      switch(mode) {
      case 0:
         handler = new ErrorFlowHandler(0, viewModel, continuation);
         handler.throwable = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      default:
         handler = new ErrorFlowHandler(1, viewModel, continuation);
         handler.throwable = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      switch(this.mode) {
      case 0:
         return this.handleFlowError((FlowCollector)collector, (Throwable)throwable, (Continuation)continuation);
      default:
         return this.handleFlowError((FlowCollector)collector, (Throwable)throwable, (Continuation)continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      ConnectCameraViewModel viewModel = this.viewModel;
      switch(mode) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ComposeHelpersKt.throwOnFailure(result);
         Throwable throwable = this.throwable;
         // A null throwable emits nothing, and an exception whose message is null is shown as
         // Unknown error.
         if (throwable != null) {
            String message = throwable.getMessage();
            viewModel.emit(new ShowError(message == null ? "Unknown error" : message));
         }

         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ComposeHelpersKt.throwOnFailure(result);
         Throwable throwable = this.throwable;
         String tag = "ConnectCameraVM";
         Logger2.logError("requestUploadSelected: ", throwable.getMessage(), tag, throwable);
         // The view model's idGenerator is the ErrorLogger handed to the second log call, so the
         // same failure is recorded once without that logger and once with it.
         ErrorLogger errorLogger = viewModel.idGenerator;
         Logger2.logErrorWithLogger("requestUploadSelected logger: ", throwable.getMessage(), errorLogger, tag, throwable);
         return Unit.INSTANCE;
      }
      }
   }
}
