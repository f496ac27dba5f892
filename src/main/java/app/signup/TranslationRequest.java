package app.signup;

/**
 * Marker type of the profile photo sheet's events: BottomSheetEvent, ProfileEvent,
 * ShowProfileError. ProfilePhotoEventHandler tells them apart with instanceof.
 */
public interface TranslationRequest {
}
