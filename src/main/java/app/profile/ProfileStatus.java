package app.profile;

/**
 * Marker type of the profile status events: ProfileStatusEvent.
 */
public interface ProfileStatus {
}
