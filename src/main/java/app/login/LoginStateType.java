package app.login;

/**
 * Marker type of the login screen's states: ErrorState, IdleState.
 */
public interface LoginStateType {
}
