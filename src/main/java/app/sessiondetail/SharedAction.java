package app.sessiondetail;

/**
 * Marker type of the actions shared between the session screens: NavigateSession,
 * ResetSessionAction, ShowError. SharedEventHandler tells them apart with instanceof.
 */
public interface SharedAction {
}
