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
}
