/*
 * Stateless intent that the login handler answers with a register click and navigation.
 */
package app.login;

public final class RegisterIntent implements LoginIntentType {
    public static final RegisterIntent INSTANCE = new RegisterIntent();
}
