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

    // The create screen's names of the constants, as far as HandleBrandingActionLambda shows them:
    // first shows the sheet, third opens the gallery, fifth passes on the picked photo, fourth and
    // sixth both leave the screen (back, and once created); second and seventh take the two names
    // left, in the order the create screen declares them.
    public static final SimpleBrandingAction showBottomSheet = first;
    public static final SimpleBrandingAction showDeleteBottomSheet = second;
    public static final SimpleBrandingAction pickGallery = third;
    public static final SimpleBrandingAction navigateBack = fourth;
    public static final SimpleBrandingAction navigateToCropImage = fifth;
    public static final SimpleBrandingAction brandingCreated = sixth;
    public static final SimpleBrandingAction pickCamera = seventh;
}
