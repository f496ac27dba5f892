package app.profile;

/**
 * The profile screen's navigation actions, one shared instance each; the profile view model's
 * ProfileNavigationHandler matches them by equality.
 */
public final class ProfileNavigationTarget implements ProfileAction {
    public static final ProfileNavigationTarget back = new ProfileNavigationTarget();
    public static final ProfileNavigationTarget changePassword = new ProfileNavigationTarget();
    public static final ProfileNavigationTarget logo = new ProfileNavigationTarget();
    public static final ProfileNavigationTarget editSettings = new ProfileNavigationTarget();
    public static final ProfileNavigationTarget defaultPhotoSize = new ProfileNavigationTarget();
    public static final ProfileNavigationTarget branding = new ProfileNavigationTarget();

    private ProfileNavigationTarget() {
    }
}
