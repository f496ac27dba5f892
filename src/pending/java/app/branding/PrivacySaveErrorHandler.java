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
public final class PrivacySaveErrorHandler extends op.h_2 implements Function3 {
    /**
     * Set on the fresh instance by invoke before invokeSuspend; both modes call getMessage on it,
     * so it must be non-null.
     */
    public Throwable throwable;
    public final int mode;
    public final PrivacyViewModel $this_savePassword;
    public final String $sessionId;

    public PrivacySaveErrorHandler(PrivacyViewModel privacyViewModel, String str, mp.e_2 continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.$this_savePassword = privacyViewModel;
        this.$sessionId = str;
    }

    /**
     * Builds a new instance for the same view model and session id, maps any non-zero mode to 1,
     * then runs it immediately.
     */
    public final Object invoke(os.i_2 flowCollector, Throwable th, mp.e_2 continuation) {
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
                return invoke((os.i_2) obj, (Throwable) obj2, (mp.e_2) obj3);
            default:
                return invoke((os.i_2) obj, (Throwable) obj2, (mp.e_2) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        // A null throwable message is sent as this empty string, so the Error entry always holds a
        // String.
        String empty = "";
        String sessionId = this.$sessionId;
        PrivacyViewModel privacyViewModel = this.$this_savePassword;
        switch (mode) {
            case 0: {
                np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.throwable;
                // Hide-photo failures go through logError, password failures through Log.e; both
                // then report via formState and track a process error.
                Logger2.logError("saveHidePhoto: ", th.getMessage(), "PrivacyViewModel", th);
                ErrorLogger errorLogger = privacyViewModel.formState;
                Logger2.reportError("saveHidePhoto logger: ", th.getMessage(), errorLogger, "PrivacyViewModel", th);
                // Three pairs: action name, session id and error text, the same layout in both
                // modes.
                ip.i_2[] pairArr = new ip.i_2[3];
                pairArr[0] = new ip.i_2("Name", "Save Hide Photo");
                pairArr[1] = new ip.i_2("Session ID", sessionId);
                String message = th.getMessage();
                String error = message != null ? message : empty;
                pairArr[2] = new ip.i_2("Error", error);
                Map mapA1 = jp.e0_2.a1(pairArr);
                ComposeHelpersKt.trackProcessError(privacyViewModel.logger, mapA1);
                return Unit.INSTANCE;
            }
            default: {
                np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.throwable;
                // Logs the throwable under the PrivacyViewModel tag before the shared reporting
                // steps below.
                Log.e("PrivacyViewModel", "savePassword: ", th);
                ErrorLogger errorLogger = privacyViewModel.formState;
                Logger2.reportError("savePassword logger: ", th.getMessage(), errorLogger, "PrivacyViewModel", th);
                ip.i_2[] pairArr = new ip.i_2[3];
                pairArr[0] = new ip.i_2("Name", "Save Password");
                pairArr[1] = new ip.i_2("Session ID", sessionId);
                String message = th.getMessage();
                String error = message != null ? message : empty;
                pairArr[2] = new ip.i_2("Error", error);
                Map mapA1 = jp.e0_2.a1(pairArr);
                ComposeHelpersKt.trackProcessError(privacyViewModel.logger, mapA1);
                return Unit.INSTANCE;
            }
        }
    }
}
