/*
 * Stateless intent, shared as one instance, that the login handler answers by navigating to forgot
 * password.
 */
package app.login;

public final class ForgotPasswordIntent implements LoginIntentType {
    public static final ForgotPasswordIntent INSTANCE = new ForgotPasswordIntent();
}
