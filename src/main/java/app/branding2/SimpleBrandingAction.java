package app.branding2;

/**
 * Seven stateless actions with no equals override. HandleBrandingActionLambda matches them against
 * these constants, which amounts to reference identity.
 */
public final class SimpleBrandingAction implements BrandingAction {
    public static final SimpleBrandingAction first = new SimpleBrandingAction();
    public static final SimpleBrandingAction second = new SimpleBrandingAction();
    public static final SimpleBrandingAction third = new SimpleBrandingAction();
    public static final SimpleBrandingAction fourth = new SimpleBrandingAction();
    public static final SimpleBrandingAction fifth = new SimpleBrandingAction();
    public static final SimpleBrandingAction sixth = new SimpleBrandingAction();
    public static final SimpleBrandingAction seventh = new SimpleBrandingAction();
}
