package app.branding;

/**
 * Four distinct targets, told apart only by identity because equals is not overridden.
 */
public final class BrandingNavigation implements NavigationTarget {
    public static final BrandingNavigation first = new BrandingNavigation();
    public static final BrandingNavigation second = new BrandingNavigation();
    public static final BrandingNavigation third = new BrandingNavigation();
    public static final BrandingNavigation fourth = new BrandingNavigation();

    /** first under the name the screens and handlers use. */
    public static final BrandingNavigation ignoredTarget = first;
    /** first under the name the screens and handlers use. */
    public static final BrandingNavigation Synced = first;
    /** second under the name the screens and handlers use. */
    public static final BrandingNavigation primaryTarget = second;
    /** second under the name the screens and handlers use. */
    public static final BrandingNavigation Back = second;
    /** third under the name the screens and handlers use. */
    public static final BrandingNavigation secondaryTarget = third;
}
