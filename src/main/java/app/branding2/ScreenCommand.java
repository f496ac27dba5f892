package app.branding2;

/**
 * Eight stateless commands with no equals override. They are told apart only by reference to these
 * constants.
 */
public final class ScreenCommand implements ProfileEvent {
    public static final ScreenCommand first = new ScreenCommand();
    public static final ScreenCommand second = new ScreenCommand();
    public static final ScreenCommand third = new ScreenCommand();
    public static final ScreenCommand fourth = new ScreenCommand();
    public static final ScreenCommand fifth = new ScreenCommand();
    public static final ScreenCommand sixth = new ScreenCommand();
    public static final ScreenCommand seventh = new ScreenCommand();
    public static final ScreenCommand eighth = new ScreenCommand();

    /** first under the name the edit screen's handler and steps use. */
    public static final ScreenCommand navigateBack = first;
    /** second under the name the edit screen's handler and steps use. */
    public static final ScreenCommand showDeleteSheet = second;
    /** third under the name the edit screen's handler and steps use. */
    public static final ScreenCommand showBottomSheet = third;
    /** fourth under the name the edit screen's handler and steps use. */
    public static final ScreenCommand pickCamera = fourth;
    /** fifth under the name the edit screen's handler and steps use. */
    public static final ScreenCommand pickGallery = fifth;
    /** sixth under the name the edit screen's handler and steps use. */
    public static final ScreenCommand loadBranding = sixth;
    /** seventh under the name the edit screen's handler and steps use. */
    public static final ScreenCommand cropImage = seventh;
    /** eighth under the name the edit screen's handler and steps use. */
    public static final ScreenCommand deleteBranding = eighth;
}
