/*
 * Handles the end of an email login flow in one of two modes fixed at construction. Completion
 * mode records the end of the login process, clears the loading flag, and emits either an error
 * message or the success effect. The other mode logs the caught error to two loggers and records a
 * process error in analytics. Each invoke builds a new instance that holds the throwable before
 * running it.
 */
package app.login;

import android.util.Log;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import app.logging.Logger2;
import app.billing.ErrorLogger;
import app.util2.ComposeHelpersKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginUserResultHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    /**
     * The throwable passed to invoke. In completion mode, null means the flow finished without an
     * error.
     */
    public Throwable L$0;
    // 0 handles flow completion, any other value handles a caught error.
    public final int mode;
    public final LoginViewModel this$0;
    public final String $email;

    public LoginUserResultHandler(LoginViewModel loginViewModel, String str, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.this$0 = loginViewModel;
        this.$email = str;
    }

    @Override
    public final Object invoke(FlowCollector<?> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // Copies mode, view model and email into a new instance and stores the throwable there, so
        // separate calls do not share state.
        LoginUserResultHandler loginUserResultHandler = new LoginUserResultHandler(this.this$0, this.$email, continuation, this.mode);
        loginUserResultHandler.L$0 = th;
        return loginUserResultHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        LoginViewModel loginViewModel = this.this$0;
        String str = this.$email;
        switch (this.mode) {
            case 0: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                Throwable th = this.L$0;
                Log.d("loginUser", "loginUser ONCOMPLETE?");
                ComposeHelpersKt.trackProcessEnd(loginViewModel.mixPanel, MapsKt.mapOf(new Pair<>("Name", "Login"), new Pair<>("Email", str)));
                mutableStateFlow = loginViewModel.loading;
                // A non-null throwable means the flow failed. Loading is cleared before the
                // message is chosen, so every error path leaves the loading state.
                if (th != null) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                    String message = th.getMessage();
                    // Matching is case-sensitive (ignoreCase is false) and checked in order. The
                    // first match wins, and a message that matches neither text is shown
                    // unchanged.
                    if (message != null && StringsKt.contains(message, "user not found", false)) {
                        loginViewModel.emit(new ShowError("User already deleted"));
                    } else {
                        String message2 = th.getMessage();
                        if (message2 != null && StringsKt.contains(message2, "There is no user record corresponding to this identifier", false)) {
                            loginViewModel.emit(new ShowError("User not register, Please register first!"));
                        } else {
                            String message3 = th.getMessage();
                            // A null message gives an error effect with empty text instead of
                            // null, which ShowError.hashCode needs.
                            loginViewModel.emit(new ShowError(message3 != null ? message3 : ""));
                        }
                    }
                } else {
                    Log.d("loginUser", "loginUser navigates?");
                    Map<String, String> mapOf = MapsKt.mapOf(new Pair<>("Name", "Login"), new Pair<>("Email", str));
                    ComposeHelpersKt.trackProcessEnd(loginViewModel.mixPanel, mapOf);
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                    // Success is emitted only after loading has been set to false.
                    loginViewModel.emit(LoginEffect.Success);
                }
                return Unit.INSTANCE;
            }
            default: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                Throwable th = this.L$0;
                // This mode reads the throwable without a null check, so it must only be invoked
                // with a non-null error.
                Logger2.logError("loginUser Login: ", th.getMessage(), "LoginViewModel", th);
                ErrorLogger errorLogger = loginViewModel.errorLogger;
                Logger2.logErrorWithLogger("loginUser Login logger: ", th.getMessage(), errorLogger, "LoginViewModel", th);
                Pair[] fieldPairArr = new Pair[3];
                fieldPairArr[0] = new Pair("Name", "Login");
                fieldPairArr[1] = new Pair("Email", str);
                String message = th.getMessage();
                // A null message becomes an empty string so the map always has three entries, for
                // example Name=Login, Email=the address and Error empty.
                if (message == null) {
                    message = "";
                }
                fieldPairArr[2] = new Pair("Error", message);
                Map mapOf = MapsKt.mapOf(fieldPairArr);
                ComposeHelpersKt.trackProcessError(loginViewModel.mixPanel, mapOf);
                return Unit.INSTANCE;
            }
        }
    }
}
