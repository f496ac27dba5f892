/*
 * Four flow handlers share one class and are picked by the kind passed to the constructor. Each
 * invoke goes through dispatch, which builds a new ErrorHandler of the same kind, stores the
 * received throwable in it and runs its body straight away. Kinds 0 and 2 treat the throwable as
 * optional: either way they force the view model's sessionActiveState to false, and only when a
 * throwable is present do they send a ShowError intent. Kinds 1 and 3 hand the throwable to
 * Logger2 under the tag CCSViewModel and change no view model state.
 */
package app.connectcamera.session;

import app.billing.ErrorLogger;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger2;
import app.util2.ComposeHelpersKt;

/**
 * Completion and error handlers of the session loads, chosen by {@link #kind}:
 * 0 and 2 reset {@code sessionActiveState} (2 also clears {@code connected}) and
 * report a failure as {@link ShowError}; 1 and 3 log errors of loadLatestSession
 * and loadMoreSession.
 */
public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in dispatch and invokeSuspend: 0, 1 and 2 have their own cases, and any
     * other value, negative ones included, runs the kind-3 loadMoreSession branch.
     */
    public final int kind;
    /**
     * Set by dispatch on the new instance before invokeSuspend runs. Kinds 0 and 2 accept null
     * here, but kinds 1 and 3 call getMessage on it and throw NullPointerException when it is
     * null.
     */
    public Throwable error;
    public final ConnectCameraSessionViewModel viewModel;

    public ErrorHandler(ConnectCameraSessionViewModel connectCameraSessionViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = connectCameraSessionViewModel;
    }

    /**
     * Each call yields a new instance, so separate failures never share the error field. Because
     * default builds kind 3, a kind outside 0 to 2 becomes 3 in the copy.
     */
    public final Object dispatch(FlowCollector flowCollector, Throwable th, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                ErrorHandler errorHandler = new ErrorHandler(this.viewModel, continuation2, 0);
                errorHandler.error = th;
                return errorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorHandler errorHandler2 = new ErrorHandler(this.viewModel, continuation2, 1);
                errorHandler2.error = th;
                return errorHandler2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ErrorHandler errorHandler3 = new ErrorHandler(this.viewModel, continuation2, 2);
                errorHandler3.error = th;
                return errorHandler3.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorHandler errorHandler4 = new ErrorHandler(this.viewModel, continuation2, 3);
                errorHandler4.error = th;
                return errorHandler4.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * All four cases cast the arguments the same way. The real branching happens in invokeSuspend
     * on the copy that dispatch builds.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return dispatch((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return dispatch((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 2:
                return dispatch((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return dispatch((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.error;
                ConnectCameraSessionViewModel connectCameraSessionViewModel = this.viewModel;
                // A non-null error means failure: the flag is reset first and the message is sent
                // after, so sessionActiveState is already false when sendIntent is called.
                if (th != null) {
                    MutableStateFlow stateFlowImpl = connectCameraSessionViewModel.sessionActiveState;
                    Object value;
                    // The loop retries until compareAndSet succeeds against the value just read,
                    // so a concurrent write between getValue and compareAndSet is not lost.
                    // Writing FALSE over FALSE also succeeds.
                    do {
                        value = stateFlowImpl.getValue();
                    } while (!stateFlowImpl.compareAndSet(value, Boolean.FALSE));
                    String message = th.getMessage();
                    // A throwable built without a message, such as new IllegalStateException(),
                    // gives null here and is shown as Unknown error.
                    if (message == null) {
                        message = "Unknown error";
                    }
                    connectCameraSessionViewModel.sendIntent(new ShowError(message));
                } else {
                    // With no error, only the flag is reset and no intent is sent.
                    MutableStateFlow stateFlowImpl2 = connectCameraSessionViewModel.sessionActiveState;
                    Object value2;
                    do {
                        value2 = stateFlowImpl2.getValue();
                    } while (!stateFlowImpl2.compareAndSet(value2, Boolean.FALSE));
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th2 = this.error;
                // The prefix, message, tag CCSViewModel and throwable go to logError first. The
                // same values plus the view model's tracker then go to reportError.
                Logger2.logError("loadLatestSession: ", th2.getMessage(), "CCSViewModel", th2);
                ErrorLogger errorLogger = this.viewModel.tracker;
                Logger2.reportError("loadLatestSession logger: ", th2.getMessage(), errorLogger, "CCSViewModel", th2);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th3 = this.error;
                ConnectCameraSessionViewModel connectCameraSessionViewModel2 = this.viewModel;
                if (th3 != null) {
                    MutableStateFlow stateFlowImpl3 = connectCameraSessionViewModel2.sessionActiveState;
                    Object value3;
                    do {
                        value3 = stateFlowImpl3.getValue();
                    } while (!stateFlowImpl3.compareAndSet(value3, Boolean.FALSE));
                    // Kind 2 differs from kind 0 only by clearing connected. In the error case
                    // this happens after the flag reset and before ShowError, and it happens in
                    // the no-error case too.
                    connectCameraSessionViewModel2.connected = false;
                    String message2 = th3.getMessage();
                    if (message2 == null) {
                        message2 = "Unknown error";
                    }
                    connectCameraSessionViewModel2.sendIntent(new ShowError(message2));
                } else {
                    MutableStateFlow stateFlowImpl4 = connectCameraSessionViewModel2.sessionActiveState;
                    Object value4;
                    do {
                        value4 = stateFlowImpl4.getValue();
                    } while (!stateFlowImpl4.compareAndSet(value4, Boolean.FALSE));
                    connectCameraSessionViewModel2.connected = false;
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th4 = this.error;
                // This is the same logging pair as kind 1, but with loadMoreSession prefixes, so
                // entries from the two loads can be told apart.
                Logger2.logError("loadMoreSession: ", th4.getMessage(), "CCSViewModel", th4);
                ErrorLogger errorLogger2 = this.viewModel.tracker;
                Logger2.reportError("loadMoreSession logger: ", th4.getMessage(), errorLogger2, "CCSViewModel", th4);
                return Unit.INSTANCE;
        }
    }
}
