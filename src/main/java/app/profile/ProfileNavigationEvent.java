package app.profile;

/**
 * The profile screen's navigation events, one shared instance per destination: back, change
 * password, company logo, default photo sizes, branding.
 */
public final class ProfileNavigationEvent {
    public static final ProfileNavigationEvent back = new ProfileNavigationEvent();
    public static final ProfileNavigationEvent changePassword = new ProfileNavigationEvent();
    public static final ProfileNavigationEvent logo = new ProfileNavigationEvent();
    public static final ProfileNavigationEvent defaultPhotoSize = new ProfileNavigationEvent();
    public static final ProfileNavigationEvent branding = new ProfileNavigationEvent();

    private ProfileNavigationEvent() {
    }
}
