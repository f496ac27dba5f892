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

    /** navigateBack under the name the screens and handlers use. */
    public static final BrandingNavigationEvent close = navigateBack;
    /** navigateBranding under the name the screens and handlers use. */
    public static final BrandingNavigationEvent retry = navigateBranding;
    /** navigateCreateBranding under the name the screens and handlers use. */
    public static final BrandingNavigationEvent dismiss = navigateCreateBranding;
    /** navigateOther under the name the screens and handlers use. */
    public static final BrandingNavigationEvent showDialog = navigateOther;
    /** navigateExtra under the name the screens and handlers use. */
    public static final BrandingNavigationEvent finish = navigateExtra;
    /** navigateExtra under the name the screens and handlers use. */
    public static final BrandingNavigationEvent UpdateSucceeded = navigateExtra;
}
