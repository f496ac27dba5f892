package app.profile;

/**
 * Marker type of the profile settings' events: DismissEvent, EmptyEvent, ImageSelectedEvent,
 * SettingsEvent.
 */
public interface SettingsSignal {
}
