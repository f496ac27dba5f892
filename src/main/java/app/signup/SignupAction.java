package app.signup;

/**
 * Marker type of the sign-up screen's actions: GoogleLoginEvent, LoginEvent, RegisterEvent.
 * SignupEffectHandler tells them apart with instanceof.
 */
public interface SignupAction {
}
