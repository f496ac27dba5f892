/*
 * Reports how image deletion ended, with kind choosing the branch: kind 0 handles completion, and
 * any other kind handles failure. invoke forwards to createCompletion, which builds a new instance
 * of the same branch, stores the throwable in error and runs invokeSuspend at once. On completion
 * without error, the current selection is logged and a "Delete photo" process-complete event with
 * the ids is tracked. On completion with an error, only its message is logged. The failure branch
 * logs and reports the throwable and tracks a process-error event.
 */
package connectcamera;

import android.util.Log;

import app.billing.ErrorLogger;
import app.billing.MixPanelVM;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import java.util.List;
import java.util.Map;

import jp.e0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger2;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.HashUtils;

public final class DeleteImagesCompletion extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final List imageIds;
    public final ConnectCameraViewModel viewModel;
    /**
     * Assigned by createCompletion after construction; invokeSuspend reads it, so it must be set
     * before that call.
     */
    public Throwable error;
    // 0 handles the completion of the deletion, any other value handles its failure
    public final int kind;

    public DeleteImagesCompletion(ConnectCameraViewModel viewModel, List list, Continuation continuation, int kind) {
        // Arity 3 matches invoke's (collector, throwable, continuation) arguments.
        super(3, continuation);
        this.kind = kind;
        this.imageIds = list;
        this.viewModel = viewModel;
    }

    public final Object createCompletion(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        // The branches differ only in the kind passed on, so any nonzero kind becomes 1. For
        // example, kind 5 yields a copy with kind 1 that still takes the failure branch.
        switch (this.kind) {
            case 0: {
                DeleteImagesCompletion deleteImagesCompletion = new DeleteImagesCompletion(this.viewModel, this.imageIds, continuation, 0);
                deleteImagesCompletion.error = th;
                return deleteImagesCompletion.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                DeleteImagesCompletion deleteImagesCompletion = new DeleteImagesCompletion(this.viewModel, this.imageIds, continuation, 1);
                deleteImagesCompletion.error = th;
                return deleteImagesCompletion.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        switch (this.kind) {
            case 0:
                return createCompletion((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation);
            default:
                return createCompletion((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.error;
                // A non-null error means the completion came with an exception, so its message is
                // logged and nothing is tracked.
                if (th != null) {
                    HashUtils.logMessage("Start deleteImages with exception completed ", th.getMessage(), "DeleteCameraImages");
                } else {
                    Log.d("DeleteCameraImages", "Start deleteImages no exception completed");

                    MutableStateFlow selectedImage = this.viewModel.filterState;
                    Log.d("DeleteCameraImages", "_selectedImage " + selectedImage.getValue());
                    Map map = e0_2.a1(new Pair("Name", "Delete photo"), new Pair("List Ids", this.imageIds));
                    ComposeHelpersKt.trackProcessComplete(this.viewModel.logger, map);

                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th2 = this.error;
                // The same throwable goes to Logger2.logError and to Logger2.reportError, the
                // latter together with the view model's idGenerator.
                Logger2.logError("deleteImages: ", th2.getMessage(), "ConnectCameraVM", th2);
                ErrorLogger idGenerator = this.viewModel.idGenerator;
                Logger2.reportError("deleteImages logger: ", th2.getMessage(), idGenerator, "ConnectCameraVM", th2);

                MixPanelVM mixPanel2 = this.viewModel.logger;
                String message = th2.getMessage();
                // A null message is tracked as an empty string, so the "Error" entry always holds
                // a String.
                Map map2 = e0_2.a1(new Pair("Name", "Delete photo"), new Pair("List Ids", this.imageIds), new Pair("Error", message == null ? "" : message));
                ComposeHelpersKt.trackProcessError(mixPanel2, map2);

                return Unit.INSTANCE;
        }
    }
}
