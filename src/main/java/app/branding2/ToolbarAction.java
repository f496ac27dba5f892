package app.branding2;

/**
 * The first constant is named INSTANCE and the rest second to seventh. All are compared by
 * reference.
 */
public final class ToolbarAction implements ProfileAction {
    public static final ToolbarAction INSTANCE = new ToolbarAction();
    public static final ToolbarAction second = new ToolbarAction();
    public static final ToolbarAction third = new ToolbarAction();
    public static final ToolbarAction fourth = new ToolbarAction();
    public static final ToolbarAction fifth = new ToolbarAction();
    public static final ToolbarAction sixth = new ToolbarAction();
    public static final ToolbarAction seventh = new ToolbarAction();

    // The create screen's names of the constants, in the order of declaration (the branding form
    // sends fourth for a camera pick, third for the sheet and sixth with a picked photo).
    public static final ToolbarAction navigateBack = INSTANCE;
    public static final ToolbarAction showDeleteBottomSheet = second;
    public static final ToolbarAction showBottomSheet = third;
    public static final ToolbarAction requestPickCamera = fourth;
    public static final ToolbarAction requestPickGallery = fifth;
    public static final ToolbarAction navigateToCropImage = sixth;
    public static final ToolbarAction launchBrandingTask = seventh;
}
