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

    /** first under the name the screens and handlers use. */
    public static final BrandingPageEvent navigateBack = first;
    /** second under the name the screens and handlers use. */
    public static final BrandingPageEvent basicInformation = second;
    /** third under the name the screens and handlers use. */
    public static final BrandingPageEvent defaultStatus = third;
    /** fourth under the name the screens and handlers use. */
    public static final BrandingPageEvent presetWatermark = fourth;
    /** fifth under the name the screens and handlers use. */
    public static final BrandingPageEvent privacy = fifth;
    /** sixth under the name the screens and handlers use. */
    public static final BrandingPageEvent defaultPhotoAlbumSizes = sixth;
    /** seventh under the name the screens and handlers use. */
    public static final BrandingPageEvent submit = seventh;
    /** eighth under the name the screens and handlers use. */
    public static final BrandingPageEvent brandingAlbum = eighth;
}
