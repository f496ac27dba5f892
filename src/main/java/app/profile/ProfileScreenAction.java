package app.profile;

/**
 * Marker type of the default photo screen's states and actions: DefaultPhotoState, NoAction.
 */
public interface ProfileScreenAction {
}
