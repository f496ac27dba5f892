package app.settings;

/**
 * Marker type of the settings screen's messages: SettingsEvent, ShowError.
 */
public interface SettingsMessage {
}
