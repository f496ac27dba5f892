package app.branding;

/**
 * Marker type of the session settings' states: InitialSettingsState, SessionSettingsState.
 */
public interface SettingsState {
}
