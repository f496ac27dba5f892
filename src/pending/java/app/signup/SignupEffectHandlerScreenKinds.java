package app.signup;

import app.util2.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Google credential sign-up branch of {@link SignupEffectHandler#invokeSuspend}, unchanged. It
 * waits here until its coroutine body (CredentialLoginCoroutine) builds, then goes back after the
 * RegisterEvent branch.
 */
final class SignupEffectHandlerScreenKinds {
    static void handle(SignupEffectHandler handler) {
        if (false) {
        } else if (handler.$event instanceof GoogleLoginEvent) {
            // GoogleLoginEvent carries a credential and is tested by type. LoginEvent.googleLogin
            // is a separate case, matched further down by equality.
            zr.c_2.p(ComposeHelpers.getViewModelScope(handler.this$0), ls.m0_2.c, 0, new CredentialLoginCoroutine(handler.this$0, ((GoogleLoginEvent) handler.$event).credential, null), 2);
        }
    }
}
