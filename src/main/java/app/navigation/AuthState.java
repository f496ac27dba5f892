/*
 * Empty marker type implemented by Authorized, LoadingState and PendingState.
 */
package app.navigation;

public interface AuthState {
}
