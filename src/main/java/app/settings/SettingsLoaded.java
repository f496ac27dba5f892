/*
 * Stateless singleton SettingsAction; with no fields, every use refers to the one INSTANCE object.
 */
package app.settings;

public final class SettingsLoaded implements SettingsAction {
    public static final SettingsLoaded INSTANCE = new SettingsLoaded();
}
