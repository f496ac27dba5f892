package app.profile;

/**
 * Seven distinct signal instances. The class has no state, so they differ only by identity and
 * equals compares references.
 */
public final class SettingsEvent implements SettingsSignal {
    public static final SettingsEvent firstEvent = new SettingsEvent();
    public static final SettingsEvent secondEvent = new SettingsEvent();
    public static final SettingsEvent thirdEvent = new SettingsEvent();
    public static final SettingsEvent fourthEvent = new SettingsEvent();
    public static final SettingsEvent fifthEvent = new SettingsEvent();
    public static final SettingsEvent sixthEvent = new SettingsEvent();
    public static final SettingsEvent seventhEvent = new SettingsEvent();
}
