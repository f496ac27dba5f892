package app.profile;

/**
 * Marker type of the profile settings' notices: ShowErrorEvent.
 */
public interface SettingsNotice {
}
