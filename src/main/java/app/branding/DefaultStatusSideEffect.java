/*
 * Reacts to a flow's throwable, or to its absence, on behalf of DefaultStatusViewModel, as a
 * three-argument suspend lambda over a flow collector, a throwable and a continuation. The
 * non-zero mode clears the same enabled flow that ShowLoadingCoroutine sets to true. Neither mode
 * suspends, so each call finishes in one pass.
 */
package app.branding;

import android.util.Log;

import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel;

import app.billing.ErrorLogger;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// mode 0 reports a failed sync, any other mode ends the loading state
public final class DefaultStatusSideEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke sets this on a fresh copy just before invokeSuspend reads it; the non-zero mode
     * treats null as success.
     */
    public Throwable throwable;
    public final int mode;
    public final DefaultStatusViewModel $this_requestSync;

    public DefaultStatusSideEffect(DefaultStatusViewModel defaultStatusViewModel, kotlin.coroutines.Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.$this_requestSync = defaultStatusViewModel;
    }

    /**
     * Each call builds a new instance that carries the same view model, so throwable is never
     * shared between calls. Mode 0 stays 0 and any other mode is stored as 1, which invokeSuspend
     * handles the same way.
     */
    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable th, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        DefaultStatusViewModel defaultStatusViewModel = this.$this_requestSync;
        switch (mode) {
            case 0: {
                DefaultStatusSideEffect defaultStatusSideEffect = new DefaultStatusSideEffect(defaultStatusViewModel, continuation, 0);
                defaultStatusSideEffect.throwable = th;
                return defaultStatusSideEffect.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                DefaultStatusSideEffect defaultStatusSideEffect = new DefaultStatusSideEffect(defaultStatusViewModel, continuation, 1);
                defaultStatusSideEffect.throwable = th;
                return defaultStatusSideEffect.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                return invoke((kotlinx.coroutines.flow.FlowCollector) obj, (Throwable) obj2, (kotlin.coroutines.Continuation) obj3);
            default:
                return invoke((kotlinx.coroutines.flow.FlowCollector) obj, (Throwable) obj2, (kotlin.coroutines.Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        DefaultStatusViewModel defaultStatusViewModel = this.$this_requestSync;
        switch (mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.throwable;
                // Logs to the Android log first, then reports the same throwable through the view
                // model's formState ErrorLogger, with th.getMessage() as the detail.
                Log.e("DefaultStatusViewModel", "failed to sync session id: ", th);
                ErrorLogger errorLogger = defaultStatusViewModel.formState;
                Logger2.reportError("requestSync : ", th.getMessage(), errorLogger, "DefaultStatusViewModel", th);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                // enabled is set to false on both paths and before posting, so it already reads
                // false when SyncCompleted is posted.
                if (this.throwable != null) {
                    defaultStatusViewModel.enabled.setValue(Boolean.FALSE);
                } else {
                    defaultStatusViewModel.enabled.setValue(Boolean.FALSE);
                    defaultStatusViewModel.postSideEffect(SyncCompleted.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
