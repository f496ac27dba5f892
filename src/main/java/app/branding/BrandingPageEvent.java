package app.branding;

/**
 * Eight field-less events. equals is identity, so each constant is equal only to itself.
 */
public final class BrandingPageEvent implements BrandingPageEventType {
    public static final BrandingPageEvent first = new BrandingPageEvent();
    public static final BrandingPageEvent second = new BrandingPageEvent();
    public static final BrandingPageEvent third = new BrandingPageEvent();
    public static final BrandingPageEvent fourth = new BrandingPageEvent();
    public static final BrandingPageEvent fifth = new BrandingPageEvent();
    public static final BrandingPageEvent sixth = new BrandingPageEvent();
    public static final BrandingPageEvent seventh = new BrandingPageEvent();
    public static final BrandingPageEvent eighth = new BrandingPageEvent();
}
