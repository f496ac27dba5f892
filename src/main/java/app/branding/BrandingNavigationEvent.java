package app.branding;

/**
 * Field-less navigation signals. Handlers emit these shared instances, and receivers match them by
 * identity.
 */
public final class BrandingNavigationEvent implements ProfileEvent {
    public static final BrandingNavigationEvent navigateBack = new BrandingNavigationEvent();
    public static final BrandingNavigationEvent navigateBranding = new BrandingNavigationEvent();
    public static final BrandingNavigationEvent navigateCreateBranding = new BrandingNavigationEvent();
    public static final BrandingNavigationEvent navigateOther = new BrandingNavigationEvent();
    public static final BrandingNavigationEvent navigateExtra = new BrandingNavigationEvent();
}
