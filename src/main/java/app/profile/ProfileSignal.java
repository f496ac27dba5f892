package app.profile;

/**
 * Marker type of the profile screen's events: EmptySignal, ProfileImageSelected, ProfileLogoSignal,
 * UpdateSetupProfile.
 */
public interface ProfileSignal {
}
