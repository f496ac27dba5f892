/*
 * Handles the end of a registration flow as a three-argument suspend block that takes a
 * FlowCollector, a Throwable and a continuation. invoke copies the view model, email and mode into
 * a new instance, stores the throwable in L$0 and runs invokeSuspend directly. In completion mode
 * a null throwable means success: _isLoading goes back to false, success is tracked and
 * accountCreated is sent. A non-null throwable in completion mode clears loading and sends a
 * ShowErrorEvent. In the other mode the failure goes to Logger2 and is tracked as a Mixpanel
 * process error.
 */
package app.signup;

import android.util.Log;

import app.billing.ErrorLogger;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RegisterUserCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the throwable handed to invoke. It is written on the fresh instance before
     * invokeSuspend reads it, and in completion mode null means the flow finished without an
     * error.
     */
    public Throwable L$0;
    // 0: completion handler, otherwise: error handler
    public final int mode;
    public final String $email;
    public final SignupViewModel this$0;

    public RegisterUserCallback(SignupViewModel signupViewModel, String str, Continuation continuation2, int mode) {
        super(3, continuation2);
        this.mode = mode;
        this.this$0 = signupViewModel;
        this.$email = str;
    }

    /**
     * Both branches build a new instance, so this instance's L$0 is never written here. Only the
     * passed mode differs: 0 in the first branch and 1 for any other mode. For example, mode 5
     * yields a mode-1 copy, which still takes the error path.
     */
    public final Object invoke(FlowCollector flowcollector, Throwable throwable, Continuation continuation2) {
        switch (this.mode) {
            case 0: {
                RegisterUserCallback signupviewmodel_registerUser_callback_1 = new RegisterUserCallback(this.this$0, this.$email, continuation2, 0);
                signupviewmodel_registerUser_callback_1.L$0 = throwable;
                return signupviewmodel_registerUser_callback_1.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                RegisterUserCallback signupviewmodel_registerUser_callback_1 = new RegisterUserCallback(this.this$0, this.$email, continuation2, 1);
                signupviewmodel_registerUser_callback_1.L$0 = throwable;
                return signupviewmodel_registerUser_callback_1.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * This is the Function3 entry point, and both cases forward to the typed overload. The casts
     * throw ClassCastException unless the arguments are a FlowCollector, a Throwable or null, and
     * a Continuation.
     */
    @Override
    public final Object invoke(Object flowcollector, Object throwable, Object continuation2) {
        switch (this.mode) {
            case 0:
                return invoke((FlowCollector) flowcollector, (Throwable) throwable, (Continuation) continuation2);
            default:
                return invoke((FlowCollector) flowcollector, (Throwable) throwable, (Continuation) continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable throwable = this.L$0;
                // When completion arrives with a throwable, loading is turned off first and then
                // the error text reaches the UI through ShowErrorEvent.
                if (throwable != null) {
                    MutableStateFlow mutablestateflow = this.this$0._isLoading;
                    Object value;
                    do {
                        value = mutablestateflow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutablestateflow.compareAndSet(value, Boolean.FALSE));
                    String message = throwable.getMessage();
                    // A null message becomes the empty string, so ShowErrorEvent always receives
                    // non-null text.
                    this.this$0.send(new ShowErrorEvent(message != null ? message : ""));
                } else {
                    Log.d("registerUser", "registerUser navigates?");
                    MutableStateFlow mutablestateflow = this.this$0._isLoading;
                    Object value;
                    do {
                        value = mutablestateflow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutablestateflow.compareAndSet(value, Boolean.FALSE));
                    // These are the same Name and Email pairs as the click tracked when
                    // registration starts, so the click event and the success event share their
                    // properties.
                    Map properties = MapsKt.mapOf(new Pair("Name", "Register User"), new Pair("Email", this.$email));
                    ComposeHelpersKt.trackProcessSuccess(this.this$0.mixPanel, properties);
                    // accountCreated is sent last, after the flow reset and the success tracking.
                    this.this$0.send(NavigationEvent.accountCreated);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfFailure(obj);
                Throwable throwable = this.L$0;
                // Error mode expects a non-null throwable, because it is dereferenced here without
                // a check. The error is logged once plainly and once through the ErrorLogger.
                Logger2.log("registerUser Register: ", throwable.getMessage(), "SignupViewModel", throwable);
                ErrorLogger errorlogger = this.this$0.errorLogger;
                Logger2.log("registerUser Register logger: ", throwable.getMessage(), errorlogger, "SignupViewModel", throwable);
                SignupViewModel signupviewmodel = this.this$0;
                // The array holds three properties: the Name and Email pairs from the success case
                // plus an Error entry.
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("Name", "Register User");
                pairs[1] = new Pair("Email", this.$email);
                String s = throwable.getMessage();
                // A null message is tracked as an empty string rather than as null.
                pairs[2] = new Pair("Error", s != null ? s : "");
                Map properties = MapsKt.mapOf(pairs);
                // This mode leaves _isLoading and the UI events untouched; in the shown code only
                // completion mode resets loading.
                ComposeHelpersKt.trackProcessError(signupviewmodel.mixPanel, properties);
                return Unit.INSTANCE;
            }
        }
    }
}
