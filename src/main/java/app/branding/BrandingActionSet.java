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

}
