/*
 * Turns a save error on PrivacyViewModel into logs and analytics, as a three-argument suspend
 * lambda over a flow collector, a throwable and a continuation. Both modes log the throwable,
 * report it through the view model's formState ErrorLogger, and send a process-error event. That
 * event carries a save name, the captured session id and the error text. The modes differ only in
 * these names and in whether they use Logger2.logError or Log.e. invokeSuspend never suspends, so
 * each call ends in one pass with Unit.INSTANCE.
 */
package app.branding;

import android.util.Log;

import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel;

import app.billing.ErrorLogger;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// mode 0 handles a failed hide-photo save, any other mode a failed password save
public final class PrivacySaveErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke fills this in on a fresh copy. Both branches call getMessage on it, so it must be
     * non-null when invokeSuspend runs.
     */
    public Throwable throwable;
    public final int mode;
    public final PrivacyViewModel $this_savePassword;
    /**
     * Session id captured at construction and handed to every per-call instance; it enters the
     * tracked pairs unchanged.
     */
    public final String $sessionId;

    public PrivacySaveErrorHandler(PrivacyViewModel privacyViewModel, String str, kotlin.coroutines.Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.$this_savePassword = privacyViewModel;
        this.$sessionId = str;
    }

    /**
     * Builds a new instance per call, so throwable is never shared. Mode 0 stays 0 and any other
     * value becomes 1; for example, mode 7 runs the password branch exactly as mode 1 would.
     */
    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable th, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        PrivacyViewModel privacyViewModel = this.$this_savePassword;
        String sessionId = this.$sessionId;
        switch (mode) {
            case 0: {
                PrivacySaveErrorHandler privacySaveErrorHandler = new PrivacySaveErrorHandler(privacyViewModel, sessionId, continuation, 0);
                privacySaveErrorHandler.throwable = th;
                return privacySaveErrorHandler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PrivacySaveErrorHandler privacySaveErrorHandler = new PrivacySaveErrorHandler(privacyViewModel, sessionId, continuation, 1);
                privacySaveErrorHandler.throwable = th;
                return privacySaveErrorHandler.invokeSuspend(Unit.INSTANCE);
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
        // Substituted for a null message in the Error pair, so that pair never holds null. The
        // logging and reporting calls still receive the raw message, which may be null.
        String empty = "";
        String sessionId = this.$sessionId;
        PrivacyViewModel privacyViewModel = this.$this_savePassword;
        switch (mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.throwable;
                Logger2.logError("saveHidePhoto: ", th.getMessage(), "PrivacyViewModel", th);
                ErrorLogger errorLogger = privacyViewModel.formState;
                Logger2.reportError("saveHidePhoto logger: ", th.getMessage(), errorLogger, "PrivacyViewModel", th);
                // The array order fixes the pairs as Name, Session ID and Error before they go to
                // jp.e0_2.a1, whose result is the Map that gets tracked.
                kotlin.Pair[] pairArr = new kotlin.Pair[3];
                pairArr[0] = new kotlin.Pair("Name", "Save Hide Photo");
                pairArr[1] = new kotlin.Pair("Session ID", sessionId);
                String message = th.getMessage();
                String error = message != null ? message : empty;
                pairArr[2] = new kotlin.Pair("Error", error);
                Map mapA1 = jp.e0_2.a1(pairArr);
                ComposeHelpersKt.trackProcessError(privacyViewModel.logger, mapA1);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.throwable;
                // This branch logs straight to the Android log under the view model's tag instead
                // of through Logger2.logError, then follows the same report-and-track steps.
                Log.e("PrivacyViewModel", "savePassword: ", th);
                ErrorLogger errorLogger = privacyViewModel.formState;
                Logger2.reportError("savePassword logger: ", th.getMessage(), errorLogger, "PrivacyViewModel", th);
                kotlin.Pair[] pairArr = new kotlin.Pair[3];
                pairArr[0] = new kotlin.Pair("Name", "Save Password");
                pairArr[1] = new kotlin.Pair("Session ID", sessionId);
                String message = th.getMessage();
                String error = message != null ? message : empty;
                pairArr[2] = new kotlin.Pair("Error", error);
                Map mapA1 = jp.e0_2.a1(pairArr);
                ComposeHelpersKt.trackProcessError(privacyViewModel.logger, mapA1);
                return Unit.INSTANCE;
            }
        }
    }
}
