/*
 * Two handlers share this class, chosen by kind; each takes a flow collector and a throwable. Kind
 * 0 sets the view model's isUploading flag to false. It then sends a ShowErrorEvent with the error
 * message when a throwable arrived, or logoUpdated when it is null. Any other kind logs the
 * throwable twice: once directly and once through the view model's ErrorLogger, both tagged
 * ProfileLogoVM. Each call builds a fresh instance of the same kind holding the throwable, so the
 * receiving instance keeps no per-call state.
 */
package app.profile;

import app.billing.ErrorLogger;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Logger2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LogoUpdateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only on the per-call copy; in kind 0, null means no error arrived.
     */
    public Throwable error;
    /**
     * 0 selects the completion branch; every other value selects the logging branch.
     */
    public final int kind;
    public final ProfileLogoViewModel viewModel;

    public LogoUpdateErrorHandler(ProfileLogoViewModel profileLogoViewModel, Continuation continuation, int i) {
        // Arity 3: collector, throwable and continuation.
        super(3, continuation);
        this.kind = i;
        this.viewModel = profileLogoViewModel;
    }

    /**
     * Both cases copy their own kind and ignore the collector; the throwable is stored before the
     * body runs.
     */
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LogoUpdateErrorHandler logoUpdateErrorHandler = new LogoUpdateErrorHandler(this.viewModel, continuation, 0);
                logoUpdateErrorHandler.error = th;
                return logoUpdateErrorHandler.invokeSuspend(Unit.INSTANCE);
            default:
                LogoUpdateErrorHandler logoUpdateErrorHandler2 = new LogoUpdateErrorHandler(this.viewModel, continuation, 1);
                logoUpdateErrorHandler2.error = th;
                return logoUpdateErrorHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th = this.error;
                if (th != null) {
                    MutableStateFlow mutableValueFlow = this.viewModel.isUploading;
                    // Retries compareAndSet until it succeeds; false is written whatever value was
                    // read.
                    while (true) {
                        Object value = mutableValueFlow.getValue();
                        if (mutableValueFlow.compareAndSet(value, Boolean.FALSE)) {
                            break;
                        }
                    }
                    ProfileLogoViewModel profileLogoViewModel = this.viewModel;
                    String message = th.getMessage();
                    // A null message becomes an empty string, so ShowErrorEvent always gets text.
                    if (message == null) {
                        message = "";
                    }
                    profileLogoViewModel.sendEvent(new ShowErrorEvent(message));
                } else {
                    MutableStateFlow mutableValueFlow2 = this.viewModel.isUploading;
                    // The flag is cleared the same way on success, so it is already false when
                    // logoUpdated is sent.
                    while (true) {
                        Object value2 = mutableValueFlow2.getValue();
                        if (mutableValueFlow2.compareAndSet(value2, Boolean.FALSE)) {
                            break;
                        }
                    }
                    this.viewModel.sendEvent(ProfileScreenEvent.logoUpdated);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable th2 = this.error;
                // error must be non-null here: getMessage is called on it directly, so a null
                // throwable throws NullPointerException.
                Logger2.logError("updateCompanyLogo:  ", th2.getMessage(), "ProfileLogoVM", th2);
                ErrorLogger errorLogger = this.viewModel.job;
                // The second log goes through the view model's ErrorLogger, held in its job field,
                // with the same tag and throwable.
                Logger2.logErrorWithLogger("updateCompanyLogo logger: ", th2.getMessage(), errorLogger, "ProfileLogoVM", th2);
                return Unit.INSTANCE;
        }
    }
}
