/*
 * Shared login state value that marks the error state.
 */
package app.login;

public final class ErrorState implements LoginStateType {
    public static final ErrorState INSTANCE = new ErrorState();
}
