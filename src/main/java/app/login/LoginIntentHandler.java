/*
 * Coroutine body that routes one login intent to its action on the login view model. Each instance
 * is created with the intent and the view model it acts on, and invoke builds a fresh copy through
 * create and runs it once. Credential logins, retry and refresh start separate tasks in the view
 * model's scope on the IO dispatcher and return at once. Navigation intents record an analytics
 * click and emit a navigation effect directly. An intent that matches no branch is ignored.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import java.util.Map;

import com.google.firebase.auth.AuthCredential;
import app.util2.ComposeHelpersKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginIntentHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginIntentType $intent;
    public final LoginViewModel this$0;

    public LoginIntentHandler(LoginIntentType loginIntentType, LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.$intent = loginIntentType;
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoginIntentHandler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured intent and view model into a new instance bound to the given
        // continuation, so each run starts from its own coroutine state.
        return new LoginIntentHandler(this.$intent, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any branch runs.
        ResultKt.throwOnFailure(obj);
        LoginIntentType loginIntentType = this.$intent;
        LoginViewModel loginViewModel = this.this$0;
        if (loginIntentType instanceof LoginIntent) {
            LoginIntent loginIntent = (LoginIntent) loginIntentType;
            String email = loginIntent.email;
            String password = loginIntent.password;
            // The task is launched, not awaited, so this body finishes at once and the login
            // outcome is reported later by the task.
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginTask(loginViewModel, email, password, null));
        } else if (loginIntentType instanceof ForgotPasswordIntent) {
            // Records an analytics click named for the navigation before emitting the effect that
            // drives it.
            Map<String, String> map = MapsKt.mapOf(new Pair<>("Name", "Navigate Forgot Password"));
            ComposeHelpersKt.trackActionClick(loginViewModel.mixPanel, map);
            loginViewModel.emit(NavigateForgotPasswordEffect.INSTANCE);
        } else if (loginIntentType instanceof RegisterIntent) {
            Map<String, String> map = MapsKt.mapOf(new Pair<>("Name", "Navigate Register"));
            ComposeHelpersKt.trackActionClick(loginViewModel.mixPanel, map);
            loginViewModel.emit(NavigateRegisterEffect.INSTANCE);
        } else if (loginIntentType instanceof GoogleLoginIntent) {
            AuthCredential credential = ((GoogleLoginIntent) loginIntentType).credential;
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GoogleLoginTask(loginViewModel, credential, null));
        } else if (Intrinsics.areEqual(loginIntentType, LoginRetryIntent.Refresh)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRefreshTask(loginViewModel, null));
        } else if (Intrinsics.areEqual(loginIntentType, LoginRetryIntent.Retry)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRetryTask(loginViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
