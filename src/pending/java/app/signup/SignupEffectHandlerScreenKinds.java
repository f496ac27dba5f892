package app.signup;

import app.util2.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Google and Apple sign-up branches of {@link SignupEffectHandler#invokeSuspend}, unchanged. They
 * wait here until their coroutine bodies (CredentialLoginCoroutine, GoogleSignUpCoroutine,
 * AppleSignUpCoroutine and the FirebaseUI flows behind them) build, then go back after the
 * RegisterEvent branch.
 */
final class SignupEffectHandlerScreenKinds {
    static void handle(SignupEffectHandler handler) {
        if (false) {
        } else if (handler.$event instanceof GoogleLoginEvent) {
            // GoogleLoginEvent carries a credential and is tested by type. LoginEvent.googleLogin
            // is a separate case, matched further down by equality.
            zr.c_2.p(ComposeHelpers.getViewModelScope(handler.this$0), ls.m0_2.c, 0, new CredentialLoginCoroutine(handler.this$0, ((GoogleLoginEvent) handler.$event).credential, null), 2);
        } else if (Intrinsics.areEqual(handler.$event, LoginEvent.googleLogin)) {
            zr.c_2.p(ComposeHelpers.getViewModelScope(handler.this$0), ls.m0_2.c, 0, new GoogleSignUpCoroutine(handler.this$0, null), 2);
        } else if (Intrinsics.areEqual(handler.$event, LoginEvent.appleLogin)) {
            zr.c_2.p(ComposeHelpers.getViewModelScope(handler.this$0), ls.m0_2.c, 0, new AppleSignUpCoroutine(handler.this$0, null), 2);
        }
    }
}
