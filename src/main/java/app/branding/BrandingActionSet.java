package app.branding;

/**
 * Four field-less instances of one class; only reference identity tells First through Fourth
 * apart.
 */
public final class BrandingActionSet implements NavigationEvent2 {
    public static final BrandingActionSet First = new BrandingActionSet();
    public static final BrandingActionSet Second = new BrandingActionSet();
    public static final BrandingActionSet Third = new BrandingActionSet();
    public static final BrandingActionSet Fourth = new BrandingActionSet();


    /** First under the name the screens and handlers use. */
    public static final BrandingActionSet Idle = First;
    /** Second under the name the screens and handlers use. */
    public static final BrandingActionSet Cancel = Second;
    /** Second under the name the screens and handlers use. */
    public static final BrandingActionSet navigateBack = Second;
    /** Third under the name the screens and handlers use. */
    public static final BrandingActionSet Retry = Third;
    /** Third under the name the screens and handlers use. */
    public static final BrandingActionSet navigateDefaultStatus = Third;
    /** Fourth under the name the screens and handlers use. */
    public static final BrandingActionSet Dismiss = Fourth;
    /** Fourth under the name the screens and handlers use. */
    public static final BrandingActionSet navigatePrivacy = Fourth;
}
