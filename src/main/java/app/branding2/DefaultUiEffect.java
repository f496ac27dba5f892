package app.branding2;

/**
 * Seven stateless effects with no equals override. They are distinguished only by reference to
 * these constants.
 */
public final class DefaultUiEffect implements UiEffect {
    public static final DefaultUiEffect first = new DefaultUiEffect();
    public static final DefaultUiEffect second = new DefaultUiEffect();
    public static final DefaultUiEffect third = new DefaultUiEffect();
    public static final DefaultUiEffect fourth = new DefaultUiEffect();
    public static final DefaultUiEffect fifth = new DefaultUiEffect();
    public static final DefaultUiEffect sixth = new DefaultUiEffect();
    public static final DefaultUiEffect seventh = new DefaultUiEffect();

    /** first under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect showDeleteSheet = first;
    /** second under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect showBottomSheet = second;
    /** third under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect pickCamera = third;
    /** fourth under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect pickGallery = fourth;
    /** fifth under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect cropImage = fifth;
    /** sixth under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect navigateBack = sixth;
    /** seventh under the name the edit screen's handler and steps use. */
    public static final DefaultUiEffect completed = seventh;
}
