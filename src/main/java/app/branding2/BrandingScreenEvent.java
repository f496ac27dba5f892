package app.branding2;

/**
 * Seven stateless instances with no equals override. They are told apart only by reference, so
 * compare against these constants.
 */
public final class BrandingScreenEvent implements BrandingEvent2 {
    public static final BrandingScreenEvent first = new BrandingScreenEvent();
    public static final BrandingScreenEvent second = new BrandingScreenEvent();
    public static final BrandingScreenEvent third = new BrandingScreenEvent();
    public static final BrandingScreenEvent fourth = new BrandingScreenEvent();
    public static final BrandingScreenEvent fifth = new BrandingScreenEvent();
    public static final BrandingScreenEvent sixth = new BrandingScreenEvent();
    public static final BrandingScreenEvent seventh = new BrandingScreenEvent();

    /** first under the name the list screen sends it by. */
    public static final BrandingScreenEvent navigateBack = first;
    /** second under the name the list screen sends it by. */
    public static final BrandingScreenEvent createBranding = second;
    /** third under the name the list screen sends it by. */
    public static final BrandingScreenEvent deleteBranding = third;
    /** fourth under the name the list screen sends it by. */
    public static final BrandingScreenEvent close = fourth;
    /** fifth under the name the list screen sends it by. */
    public static final BrandingScreenEvent sync = fifth;
    /** sixth under the name the list screen sends it by. */
    public static final BrandingScreenEvent setDefault = sixth;
    /** seventh under the name the list screen sends it by. */
    public static final BrandingScreenEvent unsetDefault = seventh;
}
