package app.signup;

/**
 * Marker type of the profile setup screen's photo events: PhotoPicked, ProfilePhotoAction,
 * UpdateSetupProfile. ProfileActionHandler tells them apart with instanceof.
 */
public interface ProfilePhotoEvent {
}
