/*
 * Three distinct stateless SettingsMessage values told apart by identity;
 * HandleChangePasswordIntent emits secondary when a Dismiss intent arrives.
 */
package app.settings;

public final class SettingsEvent implements SettingsMessage {
    public static final SettingsEvent primary = new SettingsEvent();
    public static final SettingsEvent secondary = new SettingsEvent();
    public static final SettingsEvent tertiary = new SettingsEvent();
}
