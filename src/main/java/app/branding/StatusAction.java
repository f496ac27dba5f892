package app.branding;

/**
 * Two field-less events, each equal only to itself.
 */
public final class StatusAction implements SettingsEvent {
    public static final StatusAction first = new StatusAction();
    public static final StatusAction second = new StatusAction();
}
