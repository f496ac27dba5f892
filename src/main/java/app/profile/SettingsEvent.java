/*
 * Seven distinct SettingsSignal instances with no fields, distinguished only by reference, plus
 * seven alias fields that point at those same objects rather than at new ones.
 */
package app.profile;

public final class SettingsEvent implements SettingsSignal {
    public static final SettingsEvent firstEvent = new SettingsEvent();
    public static final SettingsEvent secondEvent = new SettingsEvent();
    public static final SettingsEvent thirdEvent = new SettingsEvent();
    public static final SettingsEvent fourthEvent = new SettingsEvent();
    public static final SettingsEvent fifthEvent = new SettingsEvent();
    public static final SettingsEvent sixthEvent = new SettingsEvent();
    public static final SettingsEvent seventhEvent = new SettingsEvent();

    // The names the company-logo screen sends them under, as HandleProfileAction matches them.
    public static final SettingsEvent navigateBack = firstEvent;
    /**
     * Aliases are assigned from earlier static fields in declaration order, so each one resolves
     * to an instance already built; launchCamera is the very object secondEvent, and either name
     * matches the other.
     */
    public static final SettingsEvent launchCamera = secondEvent;
    public static final SettingsEvent launchGallery = thirdEvent;
    public static final SettingsEvent fetchLogo = fourthEvent;
    public static final SettingsEvent showBottomSheet = fifthEvent;
    public static final SettingsEvent showDeleteBottomSheet = sixthEvent;
    public static final SettingsEvent navigateToCropImage = seventhEvent;
}
