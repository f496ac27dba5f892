package app.login;

import androidx.lifecycle.ViewModelKt;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import com.google.firebase.auth.AuthCredential;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The Google and Apple sign-in branches of {@link LoginIntentHandler#invokeSuspend}, unchanged. They
 * wait here until their sign-in steps (GoogleLoginTask, LoginRefreshTask, LoginRetryTask and the
 * FirebaseUI flows behind them) build, then go back after the RegisterIntent branch.
 */
final class LoginIntentHandlerScreenKinds {
    static void handle(LoginIntentType loginIntentType, LoginViewModel loginViewModel) {
        if (false) {
        } else if (loginIntentType instanceof GoogleLoginIntent) {
            AuthCredential credential = ((GoogleLoginIntent) loginIntentType).credential;
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GoogleLoginTask(loginViewModel, credential, null));
        } else if (Intrinsics.areEqual(loginIntentType, LoginRetryIntent.Refresh)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRefreshTask(loginViewModel, null));
        } else if (Intrinsics.areEqual(loginIntentType, LoginRetryIntent.Retry)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRetryTask(loginViewModel, null));
        }
    }
}
