package app.branding;

/**
 * Five distinct instances with no fields; since equals is not overridden, each matches only
 * itself.
 */
public final class SimpleSettingsEvent implements BrandingAction {
    public static final SimpleSettingsEvent fifthEvent;
    public static final SimpleSettingsEvent firstEvent;
    public static final SimpleSettingsEvent fourthEvent;
    public static final SimpleSettingsEvent secondEvent;
    public static final SimpleSettingsEvent thirdEvent;

    static {
        SimpleSettingsEvent simpleSettingsEvent = new SimpleSettingsEvent();
        firstEvent = simpleSettingsEvent;
        secondEvent = new SimpleSettingsEvent();
        thirdEvent = new SimpleSettingsEvent();
        fourthEvent = new SimpleSettingsEvent();
        fifthEvent = new SimpleSettingsEvent();
    }

    /** firstEvent under the name the screens and handlers use. */
    public static final SimpleSettingsEvent back = firstEvent;
    /** secondEvent under the name the screens and handlers use. */
    public static final SimpleSettingsEvent load = secondEvent;
    /** thirdEvent under the name the screens and handlers use. */
    public static final SimpleSettingsEvent branding = thirdEvent;
    /** fourthEvent under the name the screens and handlers use. */
    public static final SimpleSettingsEvent other = fourthEvent;
    /** fifthEvent under the name the screens and handlers use. */
    public static final SimpleSettingsEvent createBranding = fifthEvent;
}
