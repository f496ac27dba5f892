/*
 * Two intent values, Retry and Refresh, which the handler tells apart by identity when it picks a
 * task.
 */
package app.login;

public final class LoginRetryIntent implements LoginIntentType {
    public static final LoginRetryIntent Retry = new LoginRetryIntent();
    public static final LoginRetryIntent Refresh = new LoginRetryIntent();
}
