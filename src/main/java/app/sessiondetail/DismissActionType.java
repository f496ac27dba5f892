package app.sessiondetail;

/**
 * Marker type of the session settings' dismiss actions: DismissAction, SessionDetailEvent.
 * SettingsScreenContent tells them apart with instanceof.
 */
public interface DismissActionType {
}
