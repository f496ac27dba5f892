package app.profile;

/**
 * The company-logo screen's one-shot events, one shared instance each: ProfileLogoViewModel sends
 * them (HandleProfileAction, LogoUpdateErrorHandler) and the screen matches them by equality.
 */
public final class ProfileScreenEvent {
    public static final ProfileScreenEvent navigateBack = new ProfileScreenEvent();
    public static final ProfileScreenEvent launchCamera = new ProfileScreenEvent();
    public static final ProfileScreenEvent launchGallery = new ProfileScreenEvent();
    public static final ProfileScreenEvent showBottomSheet = new ProfileScreenEvent();
    public static final ProfileScreenEvent showDeleteBottomSheet = new ProfileScreenEvent();
    public static final ProfileScreenEvent navigateToCropImage = new ProfileScreenEvent();
    public static final ProfileScreenEvent logoUpdated = new ProfileScreenEvent();

    private ProfileScreenEvent() {
    }
}
