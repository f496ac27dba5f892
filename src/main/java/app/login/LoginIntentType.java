package app.login;

/**
 * Marker type of the login screen's intents: ForgotPasswordIntent, GoogleLoginIntent, LoginIntent,
 * LoginRetryIntent, RegisterIntent. LoginIntentHandler tells them apart with instanceof.
 */
public interface LoginIntentType {
}
